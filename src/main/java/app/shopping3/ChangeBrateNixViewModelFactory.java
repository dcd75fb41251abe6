/*
 * Factory that holds the dependencies of ChangeBrateNixViewModel and builds a new view model from
 * them on each create call. Each field holds its declared type, whatever its name: featureFlags
 * holds the ProfileRepository, brateNixConfig the profile use case, brateNixNavigator the
 * DispatcherProvider, brateNixTracker the guest-browsing use case and locationRepository the
 * change emitter.
 */
package app.shopping3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.AnalyticsHolder;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.fulfilment.ui.AddressFormModeResolver;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.GuestModeUseCase;
import app.session.ColesProfileUseCase;
import app.session.ProfileUseCase;
import app.session2.BrateNixChangeEmitter;
import app.galrinex.BrateNixUseCase;

public final class ChangeBrateNixViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsHolder analytics;
    public final AddressFormModeResolver fulfilmentRepository;
    public final ProfileRepository featureFlags;
    public final BrateNixChangeEmitter locationRepository;
    public final ProfileUseCase brateNixConfig;
    public final DispatcherProvider brateNixNavigator;
    public final BrateNixUseCase brateNixRepository;
    public final GuestModeUseCase brateNixTracker;

    /**
     * Arguments are kept by reference, so every view model made by this factory shares the same
     * dependency instances.
     */
    public ChangeBrateNixViewModelFactory(BrateNixUseCase brateNixUseCase, DispatcherProvider dispatcherProvider, ColesProfileUseCase colesProfileUseCase, AddressFormModeResolver addressFormModeResolver, BrateNixChangeEmitter brateNixChangeEmitter, AnalyticsHolder analyticsHolder, FeatureFlagProvider featureFlagProvider, ProfileRepository profileRepository, BrowseAsGuestUseCase browseAsGuestUseCase) {
        this.brateNixRepository = brateNixUseCase;
        this.brateNixNavigator = dispatcherProvider;
        this.brateNixConfig = colesProfileUseCase;
        this.fulfilmentRepository = addressFormModeResolver;
        this.locationRepository = brateNixChangeEmitter;
        this.analytics = analyticsHolder;
        this.featureFlags = profileRepository;
        this.brateNixTracker = browseAsGuestUseCase;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is only handed to z0_2.r. Whatever class is asked for, the result is
        // a ChangeBrateNixViewModel.
        z0_2.r("modelClass", cls);
        // Arguments are passed in the order use case, dispatcher, profile use case, address-form
        // resolver, change emitter, analytics, profile repository, guest-browsing use case.
        return new ChangeBrateNixViewModel(this.brateNixRepository, this.brateNixNavigator, this.brateNixConfig, this.fulfilmentRepository, this.locationRepository, this.analytics, this.featureFlags, this.brateNixTracker);
    }
}
