package util;

/**
 * The string-building helper the decompiled toString() bodies call: append the value, then the
 * closing text, and give the whole string.
 */
public final class Strings {
    private Strings() {
    }

    public static String appendAndFinish(StringBuilder builder, int value, String end) {
        return text.Strings.appendIntAndFinish(builder, value, end);
    }
}
