// Host under an obfuscated name that the decompiled files call: the outlined tail of a data class toString.
package v;

public final class e0_2 {
    private e0_2() {
    }

    /** Appends the last property and the closing text, and returns the whole string. */
    public static String e(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }
}
