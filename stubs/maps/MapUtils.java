// Host of static helpers under a merged-class name (Kotlin map functions); each member hands on to the Kotlin stdlib.
package maps;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
