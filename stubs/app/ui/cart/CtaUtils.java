// Host of static helpers under a merged-class name (kotlinx.coroutines flow factories and others); each member hands on to the library. Also the base of a few marker singletons (R8 merged their base class into it).
package app.ui.cart;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class CtaUtils {
    protected CtaUtils() {
    }

    /** Room for one event, so tryEmit (how the app's event streams publish) reaches collectors that are busy. */
    public static <T> MutableSharedFlow<T> createSharedFlow() {
        return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    }

    public static <T> MutableSharedFlow<T> newMutableFlow() {
        return createSharedFlow();
    }

    /** A flow that keeps its latest value for new collectors and re-emits even an equal one. */
    public static <T> MutableSharedFlow<T> createStateFlow() {
        return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    }

    public static <T> MutableSharedFlow<T> createEffectFlow() {
        return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    public static <T> T checkNotNull(T value) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
