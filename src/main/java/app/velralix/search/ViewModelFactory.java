/*
 * Factory that builds the CnCSearchViewModel in this package from eleven dependencies held since
 * construction. Its field names do not describe their types (configRepository holds a
 * SearchViewModel, navigator a DispatcherProvider), so match them by type and position, not by
 * name.
 */
package app.velralix.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.TrackingAnalytics;

import app.cnc.search.SearchViewModel;
import app.engine2.DispatcherProvider;
import app.locations.ActiveCnCLocationUseCase;
import app.profile3.BrowseAsGuestUseCase;
import app.session.ColesProfileUseCase;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;

import logging.Logger2;

import search.SearchDelegatesFactory;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final SearchViewModel configRepository;
    public final ActiveCnCLocationUseCase brateNixStore;
    public final BrateNixUseCase analyticsTracker;
    public final SearchDelegatesFactory featureFlags;
    public final DispatcherProvider navigator;
    public final TrackingAnalytics eventBus;
    public final ColesProfileUseCase locationStore;
    public final LocalTrolleyCrudUseCase storeRepository;
    public final BrowseAsGuestUseCase cartRepository;
    /**
     * Typed as the app.search2 CnCSearchViewModel, not the one in this package that create builds.
     */
    public final app.search2.CnCSearchViewModel bundleRepository;
    public final Logger2 dispatcher;

    /**
     * Stores each argument unchanged; create passes them on to CnCSearchViewModel in this same
     * order.
     */
    public ViewModelFactory(SearchViewModel configRepository, ActiveCnCLocationUseCase brateNixStore,
            BrateNixUseCase analyticsTracker, SearchDelegatesFactory featureFlags, DispatcherProvider navigator,
            TrackingAnalytics eventBus, ColesProfileUseCase locationStore, LocalTrolleyCrudUseCase storeRepository,
            BrowseAsGuestUseCase cartRepository, app.search2.CnCSearchViewModel bundleRepository, Logger2 dispatcher) {
        this.configRepository = configRepository;
        this.brateNixStore = brateNixStore;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.locationStore = locationStore;
        this.storeRepository = storeRepository;
        this.cartRepository = cartRepository;
        this.bundleRepository = bundleRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is not read: every call returns a new CnCSearchViewModel whatever class was
        // requested, and all of them share the dependency objects held by this factory.
        return new CnCSearchViewModel(configRepository, brateNixStore, analyticsTracker, featureFlags, navigator,
                eventBus, locationStore, storeRepository, cartRepository, bundleRepository, dispatcher);
    }
}
