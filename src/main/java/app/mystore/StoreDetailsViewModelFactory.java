/*
 * ViewModelProvider.Factory that stores the my-store dependencies once and hands them to a new
 * MyStoreViewModel on each create call. create checks only that the requested class is non-null
 * and returns a MyStoreViewModel whatever class is asked for. It therefore fits only callers that
 * request MyStoreViewModel or one of its supertypes.
 */
package app.mystore;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.continuation.multi.FetchStoresUseCase;
import app.continuation.multi.StoreSearchImpl;
import app.engine2.DispatcherProvider;
import app.locationtracking.LocationTracker;
import app.session2.TabTitleProvider;
import app.galrinex.BrateNixUseCase;
import app.store.details.StoreDetailsViewModel;

import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

public final class StoreDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final StoreDetailsViewModel storeDetailsViewModel;
    public final BrateNixUseCase brateNixUseCase;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    public final FetchStoresUseCase fetchStoresUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final IdentityAnalytics identityAnalytics;
    public final LocationTracker locationProvider;

    /**
     * Parameters map to fields by role, not by name: storeDetailsImpl fills fetchStoresUseCase,
     * preferences fills identityAnalytics, and locationCache fills locationProvider.
     */
    public StoreDetailsViewModelFactory(StoreDetailsViewModel storeDetailsViewModel, BrateNixUseCase brateNixUseCase, TabTitleProvider bottomNavTabSelectedNotifier, StoreSearchImpl storeDetailsImpl, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, IdentityAnalytics preferences, Context context, LocationTracker locationCache) {
        // No argument is checked here. A null shows up only in create, when the MyStoreViewModel
        // constructor checks each one.
        this.storeDetailsViewModel = storeDetailsViewModel;
        this.brateNixUseCase = brateNixUseCase;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.fetchStoresUseCase = storeDetailsImpl;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.identityAnalytics = preferences;
        this.locationProvider = locationCache;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // A new view model is built on every call, but all of them share these same dependency
        // objects.
        return new MyStoreViewModel(this.storeDetailsViewModel, this.brateNixUseCase, this.bottomNavTabSelectedNotifier, this.fetchStoresUseCase, this.dispatcherProvider, this.trackingAnalytics, this.identityAnalytics, this.locationProvider);
    }
}
