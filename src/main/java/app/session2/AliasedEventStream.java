package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

public final class AliasedEventStream {
    public final x1_2 events = CtaUtils.createSharedFlow();
    public final x1_2 sharedEvents;

    {
        // Runs after the events initializer because it appears later; sharedEvents is that same
        // object.
        this.sharedEvents = this.events;
    }
}
