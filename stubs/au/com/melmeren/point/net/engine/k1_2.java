// Host of static helpers under an obfuscated merged-class name (Kotlin stdlib and more); each member hands on to the library.
// It is also the merged base of the project's label types (TrolleyIdleStates, ItemsInTrolley, ProductListState, SimpleState).
package au.com.melmeren.point.net.engine;

import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import app.device.MonitoringService;

import java.util.Map;

public abstract class k1_2 implements app.text.ComposableContent {
    protected k1_2() {
    }

    public abstract String getLabel(Resources resources);

    @Override
    public String resolve(Resources resources) {
        return getLabel(resources);
    }

    public static boolean I(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static Lazy E0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy D0(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void m1(MonitoringService monitoring, String name, String message, Map<String, String> attributes) {
        monitoring.logError(name, message, attributes);
    }
}
