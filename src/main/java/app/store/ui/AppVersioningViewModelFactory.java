/*
 * Creates AppVersioningViewModel instances for a ViewModelProvider from the use case, analytics
 * and logger it is given.
 */
package app.store.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.TrackingAnalytics;

import app.messaging2.AppVersioningUseCase;
import app.messaging2.AppVersioningUseCaseImpl;

import logging.Logger2;

public final class AppVersioningViewModelFactory implements ViewModelProvider.Factory {
    public final AppVersioningUseCase appVersioningUseCase;
    public final TrackingAnalytics adobetrackingAnalytics;
    public final Logger2 logger;

    public AppVersioningViewModelFactory(AppVersioningUseCaseImpl appVersioningUseCase, TrackingAnalytics adobetrackingAnalytics, Logger2 logger) {
        this.appVersioningUseCase = appVersioningUseCase;
        this.adobetrackingAnalytics = adobetrackingAnalytics;
        this.logger = logger;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new AppVersioningViewModel(appVersioningUseCase, adobetrackingAnalytics, logger);
    }
}
