/*
 * Pairs a writable shared flow with a read-only view of it: emitters use events, and collectors
 * use observableEvents.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ObservableEventStream {
    public final MutableSharedFlow events = CtaUtils.createSharedFlow();
    public final SharedFlow observableEvents = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);
}
