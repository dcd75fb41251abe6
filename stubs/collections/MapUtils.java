// Host of static helpers under a merged-class name (Kotlin map functions); each member hands on to the Kotlin stdlib.
package collections;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> HashMap<K, V> singleEntryMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.hashMapOf(pair);
    }
}
