/*
 * Supplies SearchViewModel instances to ViewModelProvider from dependencies captured at
 * construction. The location search repository and location repository are assigned straight to
 * the CnCSearchUseCase and ActiveCnCLocationUseCase fields, which compiles because they are
 * subtypes of those types. create uses the requested class only for the argument check and always
 * returns a new SearchViewModel built from the stored fields.
 */
package app.cnc.search;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.TrackingAnalytics;

import app.engine2.DispatcherProvider;
import app.locations.ActiveCnCLocationUseCase;
import app.locations.CnCSearchUseCase;
import app.locations.LocationRepository;
import app.locations.LocationSearchRepository;
import app.locationtracking.LocationTracker;
import app.search2.CnCSearchViewModel;

import com.google.android.play.core.assetpacks.z0_2;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final ActiveCnCLocationUseCase activeCnCLocationUseCase;
    public final CnCSearchUseCase cnCSearchUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final LocationTracker locationProvider;
    public final CnCSearchViewModel searchSharedViewModel;
    public final TrackingAnalytics trackingAnalytics;

    public SearchViewModelFactory(Context context, DispatcherProvider dispatcherProvider, LocationSearchRepository locationSearchRepository, LocationRepository locationRepository, CnCSearchViewModel searchSharedViewModel, TrackingAnalytics trackingAnalytics, LocationTracker locationProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.cnCSearchUseCase = locationSearchRepository;
        this.activeCnCLocationUseCase = locationRepository;
        this.searchSharedViewModel = searchSharedViewModel;
        this.trackingAnalytics = trackingAnalytics;
        this.locationProvider = locationProvider;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Every call builds a fresh view model sharing the same dependency objects; reuse across
        // calls is left to the provider.
        return new SearchViewModel(this.dispatcherProvider, this.cnCSearchUseCase, this.activeCnCLocationUseCase, this.searchSharedViewModel, this.trackingAnalytics, this.locationProvider);
    }
}
