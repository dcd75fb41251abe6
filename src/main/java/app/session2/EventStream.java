package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

/**
 * Each instance gets its own events from CtaUtils.createSharedFlow.
 */
public final class EventStream {
    public final x1_2 events = CtaUtils.createSharedFlow();
}
