// Host of static helpers under an obfuscated merged-class name (outlined data-class toString steps); each member hands on to StringBuilder.
package a0;

public final class b_2 {
    private b_2() {
    }

    public static String n(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String o(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** A use of a value whose class the optimiser removed; each caller throws right after. */
    public static void y(Object value) {
    }
}
