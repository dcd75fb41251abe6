/*
 * Keeps the view model's six dependencies and builds a new FeedbackViewModel from them on every
 * create call. The requested class is not used to pick the type, so the same type comes back
 * whatever class is asked for.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.continuation.single.FeedbackSubmitterImpl;
import app.continuation.single.FeedbackSubmitter;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.navigation3.FeedbackCategory;
import app.session.ProfileUseCase;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

public final class FeedbackViewModelFactory implements ViewModelProvider.Factory {
    public final FeedbackCategory feedbackType;
    public final FeedbackSubmitter feedbackUseCase;
    public final ProfileUseCase userProfileUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final DeviceInfo2 appConfiguration;
    public final TrackingAnalytics trackingAnalytics;

    /**
     * Takes the concrete FeedbackSubmitterImpl but stores it as FeedbackSubmitter, the type the
     * view model expects; unlike the view model, this constructor runs no argument checks.
     */
    public FeedbackViewModelFactory(DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, FeedbackCategory feedbackType, ProfileUseCase userProfileUseCase, FeedbackSubmitterImpl feedbackSubmitter, DeviceInfo2 appConfiguration) {
        this.feedbackType = feedbackType;
        this.feedbackUseCase = feedbackSubmitter;
        this.userProfileUseCase = userProfileUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.appConfiguration = appConfiguration;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Reads a static field so FeedbackViewModel's patterns are initialised first.
        Object pattern = FeedbackViewModel.firstNamePattern;
        // The arguments are reordered to match the view model constructor, which takes the
        // dispatcher and analytics first and the category third.
        return new FeedbackViewModel(this.dispatcherProvider, this.trackingAnalytics, this.feedbackType, this.userProfileUseCase, this.feedbackUseCase, this.appConfiguration);
    }
}
