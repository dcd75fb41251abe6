/*
 * ViewModelProvider.Factory that keeps the nine StoreSearchViewModel dependencies and builds a new
 * StoreSearchViewModel from them on every create call. Its constructor takes narrower types,
 * StoreConfigHolder, StoreLookup and ProfileSyncManager, and stores them in fields of the wider
 * types the view model expects; the StoreConfigHolder type is what the view model's cast relies
 * on.
 */
package app.storesearch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.shared.AppUtils;
import app.store.config.RecentStoreUseCase;
import app.store.config.StoreConfigHolder;
import app.galrinex.BrateNixUseCase;
import app.shopping.dependencies.StoreQuery;
import app.shopping.dependencies.StoreLookup;
import app.session2.BrateNixChangeEmitter;
import app.engine2.DispatcherProvider;
import analytics2.TrackingAnalytics;
import app.session.ColesProfileUseCase;
import app.session.ProfileSyncManager;
import app.locationtracking.LocationTracker;

public final class StoreSearchViewModelFactory implements ViewModelProvider.Factory {
    public final AppUtils delegatesFactory;
    public final RecentStoreUseCase recentStoreUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final StoreQuery storeStatusUseCase;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final ColesProfileUseCase colesProfileUseCase;
    public final LocationTracker locationProvider;

    /**
     * No arguments are checked here; the view model constructor passes each one to z0_2.r when
     * create runs.
     */
    public StoreSearchViewModelFactory(AppUtils appUtils, StoreConfigHolder recentStoreUseCase, BrateNixUseCase brateNixUseCase, StoreLookup storeQuery, BrateNixChangeEmitter brateNixChangeEmitter, DispatcherProvider coroutineDispatcherProvider, TrackingAnalytics trackingAnalytics, ProfileSyncManager coroutinesProfileUseCase, LocationTracker locationProvider) {
        this.delegatesFactory = appUtils;
        this.recentStoreUseCase = recentStoreUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.storeStatusUseCase = storeQuery;
        this.brateNixChangeNotifier = brateNixChangeEmitter;
        this.dispatcherProvider = coroutineDispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.colesProfileUseCase = coroutinesProfileUseCase;
        this.locationProvider = locationProvider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Argument order must match the view model constructor; each call returns a fresh instance
        // sharing these same dependency objects.
        return new StoreSearchViewModel(
            this.delegatesFactory, 
            this.recentStoreUseCase, 
            this.brateNixUseCase, 
            this.storeStatusUseCase, 
            this.brateNixChangeNotifier, 
            this.dispatcherProvider, 
            this.trackingAnalytics, 
            this.colesProfileUseCase, 
            this.locationProvider);
    }
}
