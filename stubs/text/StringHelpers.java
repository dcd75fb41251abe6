// Host of static helpers under a merged-class name (outlined StringBuilder steps); each member hands on to StringBuilder.
package text;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String build(int capacity, String text, String expression) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
