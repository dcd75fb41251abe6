/*
 * Stores ten dependencies when constructed and passes them, in the same order, to a new
 * OnboardingViewModel on every create call, so each view model it makes receives the same objects.
 * The WhatsNewChecker and HomeLayoutSyncer arguments are held through the OnboardingUseCase and
 * HomeLayoutUseCase field types. The type that create builds does not depend on modelClass, and
 * the cast to T is unchecked.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.onboarding2.OnboardingViewModel;

import app.engine2.DispatcherProvider;

import app.session2.AuthorizationStateEmitter;

import app.device.DeviceInfo2;

import app.home.sync.HomeLayoutSyncer;

import app.home.sync.HomeLayoutUseCase;

import app.galrinex.BrateNixUseCase;

import app.shopping6.BrateNixType;

import analytics2.IdentityAnalytics;

import analytics2.TrackingAnalytics;

import loginflow.LoginFlowEvent;

import whatsnew.OnboardingUseCase;

import whatsnew.WhatsNewChecker;

public final class BrateNixViewModelFactory implements ViewModelProvider.Factory {
    public final DeviceInfo2 application;

    public final OnboardingUseCase repository;

    public final AuthorizationStateEmitter dispatcher;

    public final HomeLayoutUseCase tracker;

    public final DispatcherProvider config;

    public final TrackingAnalytics session;

    public final IdentityAnalytics checkoutStore;

    public final BrateNixUseCase analytics;

    public final BrateNixType brateNixType;

    public final LoginFlowEvent loginFlowBundle;

    public BrateNixViewModelFactory(
            DeviceInfo2 application, 
            WhatsNewChecker repository, 
            AuthorizationStateEmitter dispatcher, 
            HomeLayoutSyncer tracker, 
            DispatcherProvider config, 
            TrackingAnalytics session, 
            IdentityAnalytics checkoutStore, 
            BrateNixUseCase analytics, 
            BrateNixType brateNixType, 
            LoginFlowEvent loginFlowBundle) {
        // Only brateNixType and loginFlowBundle are passed to z0_2.r; the other eight arguments go
        // straight into fields.
        z0_2.r("brateNixType", brateNixType);
        z0_2.r("loginFlowBundle", loginFlowBundle);
        this.application = application;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.config = config;
        this.session = session;
        this.checkoutStore = checkoutStore;
        this.analytics = analytics;
        this.brateNixType = brateNixType;
        this.loginFlowBundle = loginFlowBundle;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        // The ten values are passed by position, so any change to the field list or to the
        // OnboardingViewModel constructor needs this call checked.
        return (T) new OnboardingViewModel(
                this.application, this.repository, this.dispatcher, 
                this.tracker, this.config, this.session, 
                this.checkoutStore, this.analytics, 
                this.brateNixType, this.loginFlowBundle
        );
    }
}
