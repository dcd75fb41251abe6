/*
 * Keeps twenty dependencies from the constructor and passes all of them to each DalreVelViewModel
 * built in create. Several fields are filled from parameters of a different declared type, so each
 * parameter type must be the field type or a subtype of it. The factory has no other state, and
 * create needs no call order.
 */
package app.misatix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.BrateNixErrorTracker;
import appconfig.ConfigurationRepository;
import app.coroutine5.SelriTraUseCase;
import app.coroutine5.SydarexRepository;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.identity.Identifiable;
import app.identity.UniqueIdentifier;
import app.pagination.FetchDalreVelUseCase;
import app.pagination.ProductListRepository;
import app.profile.ProfileRepository;
import app.session.ColesProfileUseCase;
import app.session.ProfileSyncManager;
import app.session2.AuthorizationStateEmitter;
import app.session2.SessionIdHolder;
import app.shop.ShopSimilarHandler;
import app.shopping4.BrateNixRepository2;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;

import analytics.AppAnalytics;

import analytics2.IdentityAnalytics;

import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

import search2.ProductsRepository;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Creates DalreVelViewModel from a fixed set of dependencies. Each create call returns a new
 * view model that shares the same dependency instances.
 */
public final class DalreVelV2ViewModelFactory implements ViewModelProvider.Factory {

    public final FetchDalreVelUseCase fetchDalreVelUseCase;

    public final DispatcherProvider dispatcherProvider;

    public final BrateNixUseCase brateNixUseCase;

    /**
     * Filled from the ShoppingListQueries parameter productProvider.
     */
    public final FetchListUseCase fetchListUseCase;

    /**
     * Filled from the TrolleyStoreImpl parameter checkoutService.
     */
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;

    /**
     * Filled from the ProfileSyncManager parameter userRepository.
     */
    public final ColesProfileUseCase accountProfileUseCase;

    /**
     * Filled from the SydarexRepository parameter priceFormatter.
     */
    public final SelriTraUseCase selriTraUseCase;

    public final BrateNixErrorTracker brateNixErrorTracker;

    public final AuthorizationStateEmitter authorizationStateEmitter;

    public final ProfileRepository profileRepository;

    public final AppAnalytics appAnalytics;

    public final ProductsRepository productsRepository;

    public final ShopSimilarTracker shopSimilarTracker;

    public final FeatureFlagProvider featureFlagProvider;

    public final ConfigurationRepository configurationRepository;

    public final IdentityAnalytics identityAnalytics;

    /**
     * Filled from a UniqueIdentifier parameter but kept under the wider Identifiable type.
     */
    public final Identifiable preferences;

    public final SessionIdHolder welvoZoRepository;

    public final BrateNixRepository2 eventBus;

    /**
     * Filled from the parameter named featureFlags.
     */
    public final ShopSimilarHandler shopSimilarHandler;

    /**
     * Follow the types, not the parameter names, to see where each value goes. For example,
     * itemRepository fills fetchDalreVelUseCase, session fills dispatcherProvider and
     * imageLoader fills appAnalytics.
     */
    public DalreVelV2ViewModelFactory(DispatcherProvider session, ConfigurationRepository dateFormatter, ProfileRepository cartService, FeatureFlagProvider resourceProvider, ProductsRepository navigator, BrateNixRepository2 eventBus, IdentityAnalytics localeProvider, UniqueIdentifier preferences, ShopSimilarHandler featureFlags, ProfileSyncManager userRepository, AuthorizationStateEmitter stockService, SessionIdHolder welvoZoRepository, ShoppingListQueries productProvider, SydarexRepository priceFormatter, ProductListRepository itemRepository, BrateNixUseCase analytics, TrolleyStoreImpl checkoutService, BrateNixErrorTracker configProvider, AppAnalytics imageLoader, ShopSimilarTracker welvoZoStore) {
        this.fetchDalreVelUseCase = itemRepository;
        this.dispatcherProvider = session;
        // analytics is the BrateNixUseCase, and configProvider is the BrateNixErrorTracker.
        this.brateNixUseCase = analytics;
        this.fetchListUseCase = productProvider;
        this.localTrolleyCrudUseCase = checkoutService;
        this.accountProfileUseCase = userRepository;
        this.selriTraUseCase = priceFormatter;
        this.brateNixErrorTracker = configProvider;
        this.authorizationStateEmitter = stockService;
        this.profileRepository = cartService;
        this.appAnalytics = imageLoader;
        this.productsRepository = navigator;
        this.shopSimilarTracker = welvoZoStore;
        this.featureFlagProvider = resourceProvider;
        this.configurationRepository = dateFormatter;
        this.identityAnalytics = localeProvider;
        this.preferences = preferences;
        this.welvoZoRepository = welvoZoRepository;
        this.eventBus = eventBus;
        this.shopSimilarHandler = featureFlags;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is only checked here, and every requested class gets a DalreVelViewModel.
        z0_2.r("modelClass", modelClass);
        // Arguments follow the factory constructor's parameter types in the same order, not the
        // field order. A new dependency must be added at the matching position in both
        // constructors.
        return new DalreVelViewModel(this.dispatcherProvider, this.configurationRepository, this.profileRepository, this.featureFlagProvider, this.productsRepository, this.eventBus, this.identityAnalytics, this.preferences, this.shopSimilarHandler, this.accountProfileUseCase, this.authorizationStateEmitter, this.welvoZoRepository, this.fetchListUseCase, this.selriTraUseCase, this.fetchDalreVelUseCase, this.brateNixUseCase, this.localTrolleyCrudUseCase, this.brateNixErrorTracker, this.appAnalytics, this.shopSimilarTracker);
    }
}
