/*
 * Holds one shared flow of status events; ObjectProvider kind 0 creates it.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StatusEventStream {
    public final MutableSharedFlow status = CtaUtils.createSharedFlow();
}
