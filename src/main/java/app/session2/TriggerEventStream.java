/*
 * Exposes one shared flow under two names: triggers and events are the same object.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TriggerEventStream {
    public final MutableSharedFlow triggers = CtaUtils.createSharedFlow();
    public final MutableSharedFlow events = triggers;
}
