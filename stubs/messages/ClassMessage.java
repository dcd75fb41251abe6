// Host of static helpers under a merged-class name (string concatenation); each member hands on to StringBuilder.
package messages;

public final class ClassMessage {
    private ClassMessage() {
    }

    public static String concat(String prefix, Class<?> value) {
        return prefix + value;
    }
}
