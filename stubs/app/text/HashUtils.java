// Host of static helpers under a merged-class name (outlined data-class hashCode/toString steps); each member hands on to StringBuilder.
package app.text;

public final class HashUtils {
    private HashUtils() {
    }

    public static int accumulate(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return append(sb, value, suffix);
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return append(sb, value, suffix);
    }

    public static String appendList(StringBuilder sb, Object value, String suffix) {
        return append(sb, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return append(sb, value, suffix);
    }

    public static String toStringWith(StringBuilder sb, Object value, String suffix) {
        return append(sb, value, suffix);
    }

    public static String join(StringBuilder sb, Object first, String separator, Object second) {
        return sb.append(first).append(separator).append(second).toString();
    }

    public static StringBuilder builderOf(String start, Object first, String separator, Object second, String end) {
        return new StringBuilder(start).append(first).append(separator).append(second).append(end);
    }

    public static StringBuilder newBuilder(String start, Object first, String separator, Object second, String end) {
        return builderOf(start, first, separator, second, end);
    }

    public static StringBuilder startBuilder(String start, Object first, String separator, Object second, String end) {
        return builderOf(start, first, separator, second, end);
    }
}
