// Host under the obfuscated name j1.k0 (merged static helpers): only the members that the app calls.
package j1;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import java.util.HashMap;

public final class k0 {
    private k0() {
    }

    /** hashMapOf(key to value): a new mutable map that holds the one pair. */
    public static HashMap r(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** The data class hash step for a String property: (hash + value.hashCode()) * factor. */
    public static int a(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** RowScope/ColumnScope weight on the empty modifier (the callers pass Modifier itself), which is the weight element alone. */
    public static LayoutWeightElement b(float weight, boolean fill, Modifier modifier) {
        return (LayoutWeightElement) modifier.then(new LayoutWeightElement(weight, fill));
    }

    /** The tail of a data class toString: appends the last value and the closing text. */
    public static String p(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The same tail, closed by one character. */
    public static String m(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
