/*
 * A RatingUseCase that stores device info, a preferences source and a dispatcher provider. Two of
 * these are passed to z0_2.r first.
 */
package app.rating2;

import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.prefs2.PreferencesRepository;
import app.prefs2.PreferencesSource;

import com.google.android.play.core.assetpacks.z0_2;

public final class AppConfigStore implements RatingUseCase {
    public final DeviceInfo2 appConfiguration;
    public final PreferencesSource remoteConfig;
    public final DispatcherProvider dispatcherProvider;

    /**
     * Takes the concrete PreferencesRepository but stores it in a field typed as
     * PreferencesSource.
     */
    public AppConfigStore(DeviceInfo2 appConfiguration, PreferencesRepository remoteConfig, DispatcherProvider dispatcherProvider) {
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.appConfiguration = appConfiguration;
        this.remoteConfig = remoteConfig;
        this.dispatcherProvider = dispatcherProvider;
    }
}
