/*
 * Holds one shared flow of events for emitters and collectors.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventStream {
    public final MutableSharedFlow events = CtaUtils.createSharedFlow();
}
