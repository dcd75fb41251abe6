/*
 * Holds one shared flow of actions for emitters and collectors.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ActionEventStream {
    public final MutableSharedFlow actions = CtaUtils.createSharedFlow();
}
