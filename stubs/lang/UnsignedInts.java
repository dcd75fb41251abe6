// Host of static helpers under a readable merged-class name (kotlin.UInt formatting); each member hands on to the JDK.
package lang;

public final class UnsignedInts {
    private UnsignedInts() {
    }

    public static String toUnsignedString(int value) {
        return Integer.toUnsignedString(value);
    }
}
