package app.session2;

import app.navigation3.WelvoZoValue;
import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.r1_2;
import kotlinx.coroutines.flow.x1_2;

public final class ResultEmitter {

    public final x1_2 events = CtaUtils.createSharedFlow();
    /**
     * Must stay below events, which emitResult also writes to.
     */
    public final r1_2 eventFlow = new r1_2(this.events);

    public final void emitResult(WelvoZoValue value) {
        this.events.e(value);
    }
}
