/*
 * Startup initializer that keeps a Configurable and, when initialize runs, reads its enabled flag
 * after casting it to LocalConfig.
 */
package app.init;

import android.app.Application;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.play.core.assetpacks.z0_2;

import app.startup.AppInitializer;

import config.Configurable;

public final class LocalConfigInitializer implements AppInitializer {
    public final Configurable localConfig;

    public LocalConfigInitializer(Configurable configurable) {
        z0_2.r("localConfig", configurable);
        this.localConfig = configurable;
    }

    @Override
    public final void initialize(Application application) {
        z0_2.r("application", application);
        // The cast makes LocalConfig a precondition: any other Configurable throws
        // ClassCastException here.
        boolean enabled = ((LocalConfig) this.localConfig).enabled;
    }
}
