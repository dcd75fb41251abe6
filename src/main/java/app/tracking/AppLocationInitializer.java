/*
 * Hooks location setup into app startup. ProviderFactory case 0 builds this initializer from a
 * LocationTrackingManager, a ConfigurationRepository and CoroutineScopes. initialize passes the
 * initializer itself into ConfigInitCoroutine, so that coroutine reaches the three dependencies
 * through the public fields.
 */
package app.tracking;

import android.app.Application;

import com.google.android.play.core.assetpacks.z0_2;

import app.crashlytics.report.BannerContentKt;
import app.engine2.CoroutineScopes;
import app.startup.AppInitializer;

import appconfig.ConfigurationRepository;

/**
 * Startup hook. initialize only launches ConfigInitCoroutine on the app scope and leaves all
 * location setup to that coroutine.
 */
public final class AppLocationInitializer implements AppInitializer {
    public final ConfigurationRepository configRepository;
    public final CoroutineScopes coroutineScope;
    public final LocationTrackingManager locationTrackingManager;

    /**
     * Each argument goes through z0_2.r before it is stored. The fields are public and final so
     * the coroutine given this instance can read them.
     */
    public AppLocationInitializer(LocationTrackingManager locationTrackingManager, ConfigurationRepository configRepository, CoroutineScopes coroutineScope) {
        z0_2.r("locationTrackingManager", locationTrackingManager);
        z0_2.r("configRepository", configRepository);
        z0_2.r("coroutineScope", coroutineScope);
        this.locationTrackingManager = locationTrackingManager;
        this.configRepository = configRepository;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void initialize(Application application) {
        z0_2.r("application", application);
        BannerContentKt.launch(this.coroutineScope.getScope(), null, null, new ConfigInitCoroutine(this, null), 3);
    }
}
