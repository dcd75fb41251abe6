/*
 * Holds one shared flow of signals for emitters and collectors.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SignalEventStream {
    public final MutableSharedFlow signals = CtaUtils.createSharedFlow();
}
