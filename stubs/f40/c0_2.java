// Host under an obfuscated merged-class name that the decompiled files call: kotlin.collections map helpers, each handing on to the stdlib.
package f40;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class c0_2 {
    private c0_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object y1(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> Map<K, V> A1(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> B1(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> void D1(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
