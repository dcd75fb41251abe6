/*
 * Startup initializer that launches CheckoutUiEvent on the engine of the given coroutine scope. It
 * passes this initializer, and with it loyaltyRepository, into the event.
 */
package auth2;

import android.app.Application;

import app.crashlytics.report.BannerContentKt;
import app.engine2.CoroutineScopes;
import app.engine2.EngineHolder;
import app.sydarex.LoyaltyRepository;
import app.startup.AppInitializer;

import com.google.android.play.core.assetpacks.z0_2;

public final class LoyaltyInitializer implements AppInitializer {
    public final LoyaltyRepository loyaltyRepository;
    /**
     * Used only in initialize, through its EngineHolder engine.
     */
    public final CoroutineScopes coroutineScope;

    public LoyaltyInitializer(LoyaltyRepository loyaltyRepository, CoroutineScopes coroutineScope) {
        z0_2.r("loyaltyRepository", loyaltyRepository);
        z0_2.r("coroutineScope", coroutineScope);
        this.loyaltyRepository = loyaltyRepository;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void initialize(Application application) {
        z0_2.r("application", application);
        // A CoroutineScopes that is not an EngineHolder fails this cast with ClassCastException
        // when initialize runs.
        BannerContentKt.launch(((EngineHolder) this.coroutineScope).engine, null, null, new CheckoutUiEvent(this, null), 3);
    }
}
