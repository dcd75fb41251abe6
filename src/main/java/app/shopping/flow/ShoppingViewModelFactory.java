/*
 * A ViewModelProvider.Factory that holds the dependencies of ShoppingViewModel and builds one from
 * them on request. The constructor fills ten final fields, and create passes them by position to
 * the ShoppingViewModel constructor. The fields never change after construction, so every view
 * model it builds shares the same dependency instances.
 */
package app.shopping.flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.BrateNixErrorTracker;
import app.delivery.DeliveryAddressProvider;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import listflow.ShoppingListQueries;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.session2.AuthorizationStateEmitter;
import app.session2.BrateNixChangeEmitter;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.TrolleyStoreImpl;

import com.google.android.play.core.assetpacks.z0_2;

import shoppingmethodselector.ShoppingViewModel;

/**
 * Builds the shopping view model. Field names do not describe their contents, so go by type:
 * analyticsTracker holds the DispatcherProvider and dispatcherProvider the BrowseAsGuestUseCase.
 */
public final class ShoppingViewModelFactory implements ViewModelProvider.Factory {
    public final DispatcherProvider analyticsTracker;
    public final BrowseAsGuestUseCase dispatcherProvider;
    public final BrateNixChangeEmitter cartRepository;
    public final HomeLayoutUseCase featureFlags;
    public final DeliveryAddressProvider storeRepository;
    public final BrateNixUseCase brateNixStore;
    public final BrateNixErrorTracker navigationRouter;
    public final AuthorizationStateEmitter fulfilmentRepository;
    public final HomeLayoutSyncer userProfileRepository;
    public final ProfileRepository productRepository;

    /**
     * Parameters come in a different order from the fields and are matched by type; e.g.
     * profileCompletionCheck is the BrowseAsGuestUseCase and featureToggles the HomeLayoutUseCase.
     * When adding one, assign it by type, not by name.
     */
    public ShoppingViewModelFactory(DispatcherProvider dispatcherProvider, BrateNixUseCase brateNixUseCase, ShoppingListQueries shoppingListQueries, TrolleyStoreImpl trolleyStoreImpl, ProfileRepository profileRepository, BrateNixChangeEmitter brateNixChangeEmitter, DeliveryAddressProvider deliveryAddressProvider, HomeLayoutSyncer homeLayoutSyncer, AuthorizationStateEmitter authorizationStateEmitter, BrateNixErrorTracker brateNixErrorTracker, HomeLayoutUseCase featureToggles, FeatureFlagProvider featureFlagProvider, BrowseAsGuestUseCase profileCompletionCheck) {
        this.analyticsTracker = dispatcherProvider;
        this.brateNixStore = brateNixUseCase;
        this.productRepository = profileRepository;
        this.cartRepository = brateNixChangeEmitter;
        this.storeRepository = deliveryAddressProvider;
        this.userProfileRepository = homeLayoutSyncer;
        this.fulfilmentRepository = authorizationStateEmitter;
        this.navigationRouter = brateNixErrorTracker;
        this.featureFlags = featureToggles;
        this.dispatcherProvider = profileCompletionCheck;
    }

    @Override
    public final ViewModel create(Class cls) {
        // cls takes no part in choosing the result; every call returns a new ShoppingViewModel.
        z0_2.r("modelClass", cls);
        // This order must match ShoppingViewModel's positional constructor: dispatcher provider,
        // BrateNix use case, profile repository, BrateNix change emitter, address provider, layout
        // syncer, authorization emitter, error tracker, layout use case, guest use case. Arguments
        // that share a type could be swapped without notice, so reorder with care.
        return new ShoppingViewModel(this.analyticsTracker, this.brateNixStore, this.productRepository, this.cartRepository, this.storeRepository, this.userProfileRepository, this.fulfilmentRepository, this.navigationRouter, this.featureFlags, this.dispatcherProvider);
    }
}
