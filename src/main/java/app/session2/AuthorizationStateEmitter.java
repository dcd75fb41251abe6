/*
 * Publishes authorization states to collectors through one shared flow.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AuthorizationStateEmitter {

    public final MutableSharedFlow events = CtaUtils.createSharedFlow();

    public final void emitAuthorization(AuthorizationState state) {
        // tryEmit never suspends; if the flow can't take the value at once it returns false, which
        // is dropped here.
        this.events.tryEmit(state);
    }
}
