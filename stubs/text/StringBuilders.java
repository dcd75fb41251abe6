// Host of static helpers under a merged-class name (outlined StringBuilder steps); each member hands on to StringBuilder.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static String build(int capacity, String text, String expression) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder builderOf(String start, String next) {
        return new StringBuilder(start).append(next);
    }
}
