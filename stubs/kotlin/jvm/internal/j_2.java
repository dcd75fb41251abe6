// Host under an obfuscated merged-class name that the decompiled files call: static helpers, each handing on to the real library.
package kotlin.jvm.internal;

import android.util.Log;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class j_2 {
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    public j_2() {
    }

    public static <T, V> void e1(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void Y0(int priority, String message) {
        Log.println(priority, "Push", String.valueOf(message));
    }

    public static void Y0(int priority, String message, Throwable error) {
        Log.println(priority, "Push", message + '\n' + Log.getStackTraceString(error));
    }

    public static void s0() {
        ComposablesKt.invalidApplier();
    }

    public static void F(Composer composer) {
        composer.disableReusing();
    }

    public static void a(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static LazyListState c1(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }

    /**
     * Enabled is fixed to true, which is pullRefresh's own default, so no call through this helper
     * can switch the gesture off the way the library's enabled = false argument would.
     */
    public static Modifier a1(Modifier modifier, PullRefreshState state) {
        return PullRefreshKt.pullRefresh(modifier, state, true);
    }

    public static <T> T d0(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return SemanticsConfigurationKt.getOrNull(config, key);
    }
}
