package text;

/**
 * String-building helpers the generated toString methods call.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends the number and the closing text, and returns the whole string. */
    public static String appendIntAndFinish(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same as {@link #appendIntAndFinish}, under the name that LocalPaginationInfo calls. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return appendIntAndFinish(builder, value, end);
    }

    /** The two texts one after the other. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
