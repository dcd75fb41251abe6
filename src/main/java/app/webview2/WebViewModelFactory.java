/*
 * Builds WebViewModel instances for the lifecycle ViewModelProvider from seven dependencies
 * captured at construction. create() checks the requested class only with z0_2.r and never
 * branches on it. Every request therefore gets a new WebViewModel that shares the same dependency
 * objects.
 */
package app.webview2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.flow2.ConfigurationUseCaseImpl;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;

public final class WebViewModelFactory implements ViewModelProvider.Factory {
    public final AppVersioningUseCase appVersioningUseCase;
    public final DeviceInfo2 appConfiguration;
    public final ConfigurationUseCase configurationUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final IdentityAnalytics identityAnalytics;
    public final AppAnalytics webAnalytics;
    public final TrackingAnalytics trackingAnalytics;

    /**
     * The constructor takes the concrete AppMessageRepository and ConfigurationUseCaseImpl but
     * stores them under their interface types. Because the repository is stored here, the
     * AppMessageRepository cast inside WebViewModel succeeds for every model this factory builds.
     */
    public WebViewModelFactory(DispatcherProvider dispatcherProvider, IdentityAnalytics identityAnalytics, TrackingAnalytics trackingAnalytics, AppMessageRepository appVersioningUseCase, ConfigurationUseCaseImpl configurationUseCase, AppAnalytics appAnalytics, DeviceInfo2 appConfiguration) {
        this.trackingAnalytics = trackingAnalytics;
        this.identityAnalytics = identityAnalytics;
        this.appConfiguration = appConfiguration;
        this.appVersioningUseCase = appVersioningUseCase;
        this.configurationUseCase = configurationUseCase;
        this.dispatcherProvider = dispatcherProvider;
        webAnalytics = appAnalytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // Arguments follow WebViewModel's constructor order, which differs from this
        // constructor's; webAnalytics fills the AppAnalytics slot.
        return new WebViewModel(dispatcherProvider, identityAnalytics, trackingAnalytics, appVersioningUseCase, configurationUseCase, webAnalytics, appConfiguration);
    }
}
