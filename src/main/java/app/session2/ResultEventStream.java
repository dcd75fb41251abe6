package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.r1_2;
import kotlinx.coroutines.flow.x1_2;

public final class ResultEventStream {
    public final x1_2 results = CtaUtils.createSharedFlow();
    /**
     * Must stay below results; field initializers run in textual order.
     */
    public final r1_2 resultFlow = new r1_2(this.results);
}
