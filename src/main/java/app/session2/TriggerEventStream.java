package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

/**
 * Each instance owns its own triggers from CtaUtils.createSharedFlow.
 */
public final class TriggerEventStream {
    public final x1_2 triggers = CtaUtils.createSharedFlow();
}
