// Host of static helpers under a merged-class name (kotlinx.coroutines flow factories and others); each member hands on to the library.
package app.ui.cart;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CtaUtils {
    private CtaUtils() {
    }

    public static <T> MutableSharedFlow<T> createSharedFlow() {
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
