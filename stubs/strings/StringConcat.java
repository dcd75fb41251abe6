// Host of static helpers under a merged-class name (string concatenation); each member hands on to StringBuilder.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }
}
