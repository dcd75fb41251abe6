/*
 * Startup initializer whose only work is passing the application, labeled "application", to
 * z0_2.r.
 */
package auth2;

import android.app.Application;

import app.startup.AppInitializer;

import com.google.android.play.core.assetpacks.z0_2;

public final class AuthApplicationInitializer implements AppInitializer {
    @Override
    public final void initialize(Application application) {
        z0_2.r("application", application);
    }
}
