// Host of static helpers under a merged-class name (outlined data-class hashCode steps); each member hands on to String.
package helpers;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
