/*
 * Lets ViewModelProvider build TermsViewModel instances. The four dependencies given to the
 * constructor are stored and handed unchanged to each new view model that create makes.
 */
package app.terms;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.flow2.ConfigurationUseCase;
import app.flow2.ConfigurationUseCaseImpl;
import app.messaging2.AppVersioningUseCase;
import app.messaging2.AppVersioningUseCaseImpl;
import app.shared.AppUtils;

import analytics2.TrackingAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class TermsViewModelFactory implements ViewModelProvider.Factory {
    public final AppVersioningUseCase appVersioning;
    public final ConfigurationUseCase configuration;
    public final AppUtils delegatesFactory;
    public final TrackingAnalytics tracking;

    /**
     * The constructor takes the concrete implementations but stores them as their use-case
     * interfaces. Nothing is null-checked here, so a null only fails later, in the TermsViewModel
     * constructor during create.
     */
    public TermsViewModelFactory(AppUtils appUtils, TrackingAnalytics trackingAnalytics, AppVersioningUseCaseImpl appVersioningUseCase, ConfigurationUseCaseImpl configurationUseCase) {
        this.delegatesFactory = appUtils;
        this.tracking = trackingAnalytics;
        this.appVersioning = appVersioningUseCase;
        this.configuration = configurationUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only checked for null. A TermsViewModel is returned whatever class is
        // requested, and each call builds a new instance that shares the same dependencies.
        return new TermsViewModel(this.delegatesFactory, this.tracking, this.appVersioning, this.configuration);
    }
}
