/*
 * Publishes WelvoZoValue results: emitResult pushes into events, and collectors read the read-only
 * eventFlow.
 */
package app.session2;

import app.navigation3.WelvoZoValue;
import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ResultEmitter {

    public final MutableSharedFlow events = CtaUtils.createSharedFlow();
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);

    public final void emitResult(WelvoZoValue value) {
        // If the value can't be taken without suspending, tryEmit returns false and that result is
        // dropped.
        this.events.tryEmit(value);
    }
}
