package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

public final class AuthorizationStateEmitter {

    public final x1_2 events = CtaUtils.createSharedFlow();

    /**
     * Every call hands the state to the one events instance.
     */
    public final void emitAuthorization(AuthorizationState state) {
        this.events.e(state);
    }
}
