package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

/**
 * Each instance owns its own actions; nothing is shared statically.
 */
public final class ActionEventStream {
    public final x1_2 actions = CtaUtils.createSharedFlow();
}
