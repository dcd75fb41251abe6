/*
 * Holds the five HelpViewModel dependencies and builds a new HelpViewModel from them on each
 * create call. Any model class is accepted; the class is only passed to z0_2.r.
 */
package app.help.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.DeviceInfo2;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;
import app.push.PushHandler;
import app.shared.AppUtils;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

public final class HelpViewModelFactory implements ViewModelProvider.Factory {
    public final DeviceInfo2 appConfiguration;
    public final AppVersioningUseCase appVersioningUseCase;
    public final AppUtils delegatesFactory;
    public final PushHandler pushHandler;
    public final TrackingAnalytics trackingAnalytics;

    /**
     * No argument here goes to z0_2.r; that happens only when create runs HelpViewModel's
     * constructor.
     */
    public HelpViewModelFactory(AppUtils appUtils, DeviceInfo2 deviceInfo2, TrackingAnalytics trackingAnalytics, PushHandler pushHandler, AppMessageRepository appMessageRepository) {
        this.delegatesFactory = appUtils;
        this.appConfiguration = deviceInfo2;
        this.trackingAnalytics = trackingAnalytics;
        this.pushHandler = pushHandler;
        // The repository is stored under the use-case type; the cast back in HelpViewModel holds
        // because this constructor only accepts AppMessageRepository.
        this.appVersioningUseCase = appMessageRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        return new HelpViewModel(this.delegatesFactory, this.appConfiguration, this.trackingAnalytics, this.pushHandler, this.appVersioningUseCase);
    }
}
