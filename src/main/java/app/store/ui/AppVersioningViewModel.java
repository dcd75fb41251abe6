/*
 * Holds the dependencies and observable event streams for the app-versioning screen.
 * AppVersioningViewModelFactory builds it from a use case and analytics; the UI reads the
 * analytics and, through the use case, the versioning repository. The five event holders start
 * empty and only carry values once something posts to them.
 */
package app.store.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import analytics2.TrackingAnalytics;

import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;
import app.versioning3.AppVersioningRepository;

import logging.Logger2;

public final class AppVersioningViewModel extends ViewModel {
    public final AppVersioningUseCase appVersioningUseCase;
    public final TrackingAnalytics adobetrackingAnalytics;
    /**
     * Each event LiveData starts with no value, so observers get no callback until a value is set.
     */
    public final MutableLiveData blockAppEvent;
    public final MutableLiveData forcedUpdateEvent;
    public final MutableLiveData optionalUpdateEvent;
    public final MutableLiveData dismissEvent;
    public final MutableLiveData closeAppEvent;

    public AppVersioningViewModel(AppVersioningUseCase appVersioningUseCase, TrackingAnalytics adobetrackingAnalytics, Logger2 logger) {
        super();
        this.appVersioningUseCase = appVersioningUseCase;
        this.adobetrackingAnalytics = adobetrackingAnalytics;
        blockAppEvent = new MutableLiveData();
        forcedUpdateEvent = new MutableLiveData();
        optionalUpdateEvent = new MutableLiveData();
        dismissEvent = new MutableLiveData();
        closeAppEvent = new MutableLiveData();
    }

    public final TrackingAnalytics getAnalytics() {
        return adobetrackingAnalytics;
    }

    /** The store of the version messages and of the counters that decide when one shows again. */
    public final AppVersioningRepository getAppVersioningRepository() {
        // Reaches the repository through the use case, which must be an AppMessageRepository at
        // runtime or this cast throws ClassCastException.
        return ((AppMessageRepository) appVersioningUseCase).getAppVersioningRepository();
    }
}
