// Host of static helpers under an obfuscated merged-class name (outlined data-class toString steps); each member hands on to StringBuilder.
package app.ui.lambda;

public final class e0_2 {
    private e0_2() {
    }

    public static String e(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
