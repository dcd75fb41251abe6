/*
 * Captures six dependencies once and, on every create call, passes them by position to a new view
 * model, so all view models from one factory share the same objects. The type built does not
 * depend on modelClass, and the cast to T is unchecked.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.onboarding2.SearchViewModel;

import app.locations.CnCSearchUseCase;

import app.locations.LocationSearchRepository;

import app.analytics.products.TrackingHolder;

import app.galrinex.BrateNixManager;

import app.engine2.DispatcherProvider;

import app.device.DeviceInfo2;

import whatsnew.OnboardingUseCase;

import whatsnew.WhatsNewChecker;

/**
 * Builds a SearchViewModel. The location search repository and checker arguments are held through
 * their wider CnCSearchUseCase and OnboardingUseCase types.
 */
public final class OffersViewModelFactory2 implements ViewModelProvider.Factory {
    public final DeviceInfo2 application;

    public final DispatcherProvider dispatcher;

    public final CnCSearchUseCase api;

    public final BrateNixManager repository;

    public final OnboardingUseCase session;

    public final TrackingHolder preferences;

    /**
     * None of the arguments is passed to z0_2.r here; only modelClass is, in create.
     */
    public OffersViewModelFactory2(
            DeviceInfo2 application, 
            DispatcherProvider dispatcher, 
            LocationSearchRepository api, 
            BrateNixManager repository, 
            WhatsNewChecker session, 
            TrackingHolder preferences) {
        this.application = application;
        this.dispatcher = dispatcher;
        this.api = api;
        this.repository = repository;
        this.session = session;
        this.preferences = preferences;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        // The argument order follows the constructor's parameter order, so any change to the
        // SearchViewModel signature must be made here too.
        return (T) new SearchViewModel(
                this.application, this.dispatcher, this.api, 
                this.repository, this.session, this.preferences
        );
    }
}
