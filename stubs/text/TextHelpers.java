// Host under a readable merged-class name that the decompiled files call: the closing step of a data class's toString.
package text;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
