/*
 * Builds AbandonedViewModel objects for the lifecycle ViewModelProvider from three dependencies
 * given once to its constructor. The constructor accepts the concrete implementations, stores them
 * under their interface types and does not check them.
 */
package abandoned;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.messaging2.AppVersioningUseCase;
import app.messaging2.AppVersioningUseCaseImpl;
import app.trolley5.AbandonedTrolleyRepository;
import app.trolley5.AbandonedTrolleyRepositoryImpl;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

public final class AbandonedViewModelFactory implements ViewModelProvider.Factory {

    public final AbandonedTrolleyRepository abandonedTrolleyRepository;
    public final TrackingAnalytics trackingAnalytics;
    public final AppVersioningUseCase appVersioningUseCase;

    public AbandonedViewModelFactory(AbandonedTrolleyRepositoryImpl abandonedTrolleyRepository, TrackingAnalytics trackingAnalytics, AppVersioningUseCaseImpl appVersioningUseCase) {
        super();
        this.abandonedTrolleyRepository = abandonedTrolleyRepository;
        this.trackingAnalytics = trackingAnalytics;
        this.appVersioningUseCase = appVersioningUseCase;
    }

    /**
     * Every call returns a new view model, but all of them share the same repository, analytics
     * and use-case objects. modelClass only goes to z0_2.r and never decides which type is built.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        return new AbandonedViewModel(this.abandonedTrolleyRepository, this.trackingAnalytics, this.appVersioningUseCase);
    }
}
