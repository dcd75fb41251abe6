// Host under an obfuscated merged-class name that the decompiled files call: static helpers, each handing on to the real library.
package p70;

public final class k_2 {
    private k_2() {
    }

    public static boolean g0(String value) {
        return value == null || value.isEmpty();
    }

    public static void q0(int index, Object element, java.util.List list) {
        list.set(index, element);
    }
}
