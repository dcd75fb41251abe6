/*
 * Keeps its constructor arguments in final fields and passes them to the view model on each create
 * call. Three arguments are held through supertypes: WhatsNewChecker as OnboardingUseCase,
 * ProfileSyncManager as ProfileUseCase and ConfigurationFlowHolder as ConfigurationUseCase, so
 * create passes them typed as those supertypes.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.onboarding2.BrateNixViewModel;

import app.list.sync.ActionBase;

import app.session.ProfileUseCase;

import app.session.ProfileSyncManager;

import app.flow2.ConfigurationFlowHolder;

import app.flow2.ConfigurationUseCase;

import app.engine2.DispatcherProvider;

import app.session2.BrateNixChangeEmitter;

import app.device.DeviceInfo2;

import app.galrinex.BrateNixUseCase;

import analytics2.TrackingAnalytics;

import whatsnew.OnboardingUseCase;

import whatsnew.WhatsNewChecker;

/**
 * Builds a BrateNixViewModel. Every instance it creates shares the nine dependencies
 * captured here.
 */
public final class CheckoutViewModelFactory implements ViewModelProvider.Factory {
    public final DeviceInfo2 application;

    public final OnboardingUseCase repository;

    public final ActionBase api;

    public final ProfileUseCase navigator;

    public final BrateNixUseCase analytics;

    public final ConfigurationUseCase cartStore;

    public final DispatcherProvider dispatcher;

    public final BrateNixChangeEmitter pricing;

    public final TrackingAnalytics session;

    /**
     * The nine parameters are stored in declaration order, and create passes them in that same
     * order.
     */
    public CheckoutViewModelFactory(
            DeviceInfo2 application, 
            WhatsNewChecker repository, 
            ActionBase api, 
            ProfileSyncManager navigator, 
            BrateNixUseCase analytics, 
            ConfigurationFlowHolder cartStore, 
            DispatcherProvider dispatcher, 
            BrateNixChangeEmitter pricing, 
            TrackingAnalytics session) {
        // Unlike create, the constructor passes none of its arguments to z0_2.r.
        this.application = application;
        this.repository = repository;
        this.api = api;
        this.navigator = navigator;
        this.analytics = analytics;
        this.cartStore = cartStore;
        this.dispatcher = dispatcher;
        this.pricing = pricing;
        this.session = session;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        // Argument order must match the BrateNixViewModel constructor. The returned type
        // does not depend on modelClass, and the cast to T is unchecked.
        return (T) new BrateNixViewModel(
                this.application, this.repository, this.api, 
                this.navigator, this.analytics, this.cartStore, 
                this.dispatcher, this.pricing, this.session
        );
    }
}
