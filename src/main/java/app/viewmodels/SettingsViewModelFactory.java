/*
 * Stores eight constructor arguments in final fields and passes them, in the same order, to a new
 * OnboardingViewModel2 on each create call, so all view models from one factory share these
 * objects. WhatsNewChecker and HomeLayoutSyncer are held through the OnboardingUseCase and
 * HomeLayoutUseCase supertypes. The type built does not depend on modelClass, and the cast to T is
 * unchecked.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.onboarding2.OnboardingViewModel2;

import app.ixtevel.FeatureFlagProvider;

import app.home.sync.HomeLayoutSyncer;

import app.home.sync.HomeLayoutUseCase;

import app.galrinex.BrateNixResolver;

import app.engine2.DispatcherProvider;

import analytics.AppAnalytics;

import app.session2.AuthorizationStateEmitter;

import app.device.DeviceInfo2;

import app.locationtracking.StringResolver;

import whatsnew.OnboardingUseCase;

import whatsnew.WhatsNewChecker;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final DeviceInfo2 application;

    public final OnboardingUseCase repository;

    public final HomeLayoutUseCase api;

    public final BrateNixResolver analytics;

    public final DispatcherProvider dispatcher;

    public final AppAnalytics store;

    public final AuthorizationStateEmitter session;

    public final StringResolver navigator;

    public SettingsViewModelFactory(
            DeviceInfo2 application, 
            FeatureFlagProvider featureFlagProvider, 
            WhatsNewChecker repository, 
            HomeLayoutSyncer api, 
            BrateNixResolver analytics, 
            DispatcherProvider dispatcher, 
            AppAnalytics store, 
            AuthorizationStateEmitter session, 
            StringResolver navigator) {
        // No argument is passed to z0_2.r here; create passes only modelClass.
        this.application = application;
        this.repository = repository;
        this.api = api;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.store = store;
        this.session = session;
        this.navigator = navigator;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        // The eight fields are passed by position, so any change to the OnboardingViewModel2
        // parameter list must be repeated here.
        return (T) new OnboardingViewModel2(
                this.application, this.repository, this.api, 
                this.analytics, this.dispatcher, this.store, 
                this.session, this.navigator
        );
    }
}
