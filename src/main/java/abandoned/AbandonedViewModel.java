/*
 * Keeps the abandoned-trolley repository, tracking analytics and app-versioning use case that the
 * abandoned-trolley screen code reads, next to a live-data holder for events. The constructor
 * passes each argument with its parameter name to z0_2.r before storing it.
 * MoreAbandonedClickListener reads trackingAnalytics from here and casts it to AnalyticsTracker to
 * record its location event.
 */
package abandoned;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.messaging2.AppVersioningUseCase;
import app.trolley5.AbandonedTrolleyRepository;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

public final class AbandonedViewModel extends ViewModel {

    public final AbandonedTrolleyRepository abandonedTrolleyRepository;
    public final TrackingAnalytics trackingAnalytics;
    public final AppVersioningUseCase appVersioningUseCase;
    public final MutableLiveData events;

    public AbandonedViewModel(AbandonedTrolleyRepository abandonedTrolleyRepository, TrackingAnalytics trackingAnalytics, AppVersioningUseCase appVersioningUseCase) {
        super();
        z0_2.r("abandonedTrolleyRepository", abandonedTrolleyRepository);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("appVersioningUseCase", appVersioningUseCase);
        this.abandonedTrolleyRepository = abandonedTrolleyRepository;
        this.trackingAnalytics = trackingAnalytics;
        this.appVersioningUseCase = appVersioningUseCase;
        // Each instance gets its own new MutableLiveData, so nothing carries over between view models.
        this.events = new MutableLiveData();
    }
}
