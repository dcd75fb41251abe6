// Host of static helpers under a merged-class name (Kotlin stdlib); each member hands on to the library.
package au.com.melmeren.point.net.engine;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class EngineUtils {
    private EngineUtils() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
