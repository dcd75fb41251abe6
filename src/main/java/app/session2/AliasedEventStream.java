/*
 * Publishes one shared flow under two field names.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AliasedEventStream {
    public final MutableSharedFlow events = CtaUtils.createSharedFlow();
    public final MutableSharedFlow sharedEvents;

    {
        // Instance blocks run in source order after events is set, so sharedEvents holds the same
        // flow object.
        this.sharedEvents = this.events;
    }
}
