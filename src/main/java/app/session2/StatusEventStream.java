package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

/**
 * Each instance owns its own status from CtaUtils.createSharedFlow.
 */
public final class StatusEventStream {
    public final x1_2 status = CtaUtils.createSharedFlow();
}
