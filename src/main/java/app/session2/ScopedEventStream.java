/*
 * Pairs a shared event flow with the CoroutineScopes passed in; the scope goes through the
 * argument check before both fields are set.
 */
package app.session2;

import com.google.android.play.core.assetpacks.z0_2;

import app.engine2.CoroutineScopes;
import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ScopedEventStream {

    public final CoroutineScopes coroutineScope;
    public final MutableSharedFlow events;

    public ScopedEventStream(CoroutineScopes coroutineScope) {
        z0_2.r("coroutineScope", coroutineScope);
        this.coroutineScope = coroutineScope;
        this.events = CtaUtils.createSharedFlow();
    }
}
