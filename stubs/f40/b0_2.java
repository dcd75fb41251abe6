// Host under an obfuscated merged-class name that the decompiled files call: kotlin.collections map helpers, each handing on to the stdlib.
package f40;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class b0_2 {
    private b0_2() {
    }

    public static <K, V> List<Pair<K, V>> I1(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
