package app.store.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import analytics2.TrackingAnalytics;

import app.messaging2.AppVersioningUseCase;

import logging.Logger2;

public final class AppVersioningViewModel extends ViewModel {
    public final AppVersioningUseCase appVersioningUseCase;
    public final TrackingAnalytics adobetrackingAnalytics;
    public final a1_2 blockAppEvent;
    public final a1_2 forcedUpdateEvent;
    public final a1_2 optionalUpdateEvent;
    public final a1_2 dismissEvent;
    public final a1_2 closeAppEvent;

    public AppVersioningViewModel(AppVersioningUseCase appVersioningUseCase, TrackingAnalytics adobetrackingAnalytics, Logger2 logger) {
        super();
        this.appVersioningUseCase = appVersioningUseCase;
        this.adobetrackingAnalytics = adobetrackingAnalytics;
        // Each of the five event holders is created once per view model and, being final, is never
        // replaced, so observers can keep their reference.
        blockAppEvent = new a1_2();
        forcedUpdateEvent = new a1_2();
        optionalUpdateEvent = new a1_2();
        dismissEvent = new a1_2();
        closeAppEvent = new a1_2();
    }
}
