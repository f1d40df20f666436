import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites the resources of the unpacked AARs into the forms that Debian's aapt reads: it knows
 * neither {@code <macro>} nor {@code <id name=".."/>} in values, nor {@code android:lStar}, and it
 * refuses a format on an attribute of the android namespace. Run as a single-file program:
 * {@code java AarResources.java target/aars}.
 */
public class AarResources {
    private static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    private static final Pattern API_LEVEL = Pattern.compile("-v(\\d+)$");
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        try (Stream<Path> aars = Files.list(Path.of(args[0]))) {
            for (Path aar : aars.toList()) {
                Path res = aar.resolve("res");
                if (Files.isDirectory(res)) {
                    fix(res);
                }
            }
        }
    }

    private static void fix(Path res) throws IOException {
        // framework-res.apk is Android 10 (API 29): folders for later versions name what it lacks.
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.toList()) {
                Matcher v = API_LEVEL.matcher(dir.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path f : files.sorted(java.util.Comparator.reverseOrder()).toList()) {
                            Files.delete(f);
                        }
                    }
                }
            }
        }
        List<Path> xml;
        try (Stream<Path> files = Files.walk(res)) {
            xml = files.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path file : xml) {
            if (file.getParent().getFileName().toString().startsWith("layout")) {
                // aapt wants an id defined before "@id/" names it; "@+id/" defines it where needed.
                String text = Files.readString(file, StandardCharsets.UTF_8);
                String fixed = text.replace("\"@id/", "\"@+id/");
                if (!fixed.equals(text)) {
                    Files.writeString(file, fixed, StandardCharsets.UTF_8);
                }
                continue;
            }
            if (!file.getParent().getFileName().toString().startsWith("values")) {
                continue;
            }
            String text = Files.readString(file, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(text);
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
            String fixed = MACRO.matcher(text).replaceAll("")
                    .replaceAll("<id name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>")
                    .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                    .replaceAll("<dimen name=(\"[^\"]*\")>([0-9.]+%)</dimen>", "<item name=$1 type=\"dimen\" format=\"fraction\">$2</item>");
            if (!fixed.equals(text)) {
                Files.writeString(file, fixed, StandardCharsets.UTF_8);
            }
        }
        if (macros.isEmpty()) {
            return;
        }
        for (Path file : xml) {
            String text = Files.readString(file, StandardCharsets.UTF_8);
            String fixed = text;
            // A macro may name another macro: expand until none is left.
            for (int round = 0; round < 5 && fixed.contains("@macro/"); round++) {
                fixed = MACRO_REF.matcher(fixed).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            if (!fixed.equals(text)) {
                Files.writeString(file, fixed, StandardCharsets.UTF_8);
            }
        }
    }
}
