package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

/**
 * Each instance owns its own signals from CtaUtils.createSharedFlow.
 */
public final class SignalEventStream {
    public final x1_2 signals = CtaUtils.createSharedFlow();
}
