// Host under a readable merged-class name that the decompiled files call: the outlined tail of data-class toString bodies.
package text;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the last field value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
