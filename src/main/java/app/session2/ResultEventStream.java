/*
 * Holds a writable results flow and a read-only resultFlow view over it: emit into results and
 * collect from resultFlow.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ResultEventStream {
    public final MutableSharedFlow results = CtaUtils.createSharedFlow();
    public final SharedFlow resultFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.results);
}
