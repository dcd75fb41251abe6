// Host of static helpers under a merged-class name (the tail of a data class's generated toString); each member finishes the StringBuilder.
package strings;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finishWithText(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithFlag(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
