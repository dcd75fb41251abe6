// Host of static helpers under a merged-class name (outlined data-class toString helpers); each member hands on to StringBuilder.
package j1;

public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static int combineString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addHash(String value, int hash, int factor) {
        return combineString(value, hash, factor);
    }
}
