package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.r1_2;
import kotlinx.coroutines.flow.x1_2;

public final class ObservableEventStream {
    public final x1_2 events = CtaUtils.createSharedFlow();
    /**
     * Must stay below events; field initializers run in textual order.
     */
    public final r1_2 observableEvents = new r1_2(this.events);
}
