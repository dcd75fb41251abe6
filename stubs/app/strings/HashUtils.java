// Host under a readable merged-class name that the decompiled files call: the shared steps of a data class's hashCode and toString.
package app.strings;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }
}
