// Host of static helpers under a merged-class name (outlined data-class toString steps and string concatenation); each member hands on to StringBuilder.
package text;

public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String finishWith(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String finishWithList(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /**
     * The suffix is appended as a char, so a closing bracket adds one character, not its numeric
     * code.
     */
    public static String appendClosing(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder builderOf(String start, Object first, String separator, Object second, String end) {
        return new StringBuilder(start).append(first).append(separator).append(second).append(end);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String formatWithValue(String prefix, long value) {
        return prefix + value;
    }
}
