/*
 * Factory that builds StoreDetailsViewModel from six dependencies captured by its constructor. The
 * fields are named differently from what they hold: locationProvider keeps the StoreSearchImpl,
 * storeMapper the DispatcherProvider, storeRepository the TrackingAnalytics, cartRepository the
 * IdentityAnalytics and analyticsTracker the BrateNixUseCase.
 */
package app.store.details;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.continuation.multi.FetchStoresUseCase;
import app.continuation.multi.StoreSearchImpl;
import app.engine2.DispatcherProvider;
import app.galrinex.BrateNixUseCase;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final BrateNixUseCase analyticsTracker;
    public final IdentityAnalytics cartRepository;
    public final Context context;
    public final FetchStoresUseCase locationProvider;
    public final DispatcherProvider storeMapper;
    public final TrackingAnalytics storeRepository;

    public StoreDetailsViewModelFactory(StoreSearchImpl storeSearch, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, IdentityAnalytics identityAnalytics, BrateNixUseCase brateNixUseCase, Context context) {
        this.locationProvider = storeSearch;
        this.storeMapper = dispatcherProvider;
        this.storeRepository = trackingAnalytics;
        this.cartRepository = identityAnalytics;
        this.analyticsTracker = brateNixUseCase;
        this.context = context;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // A new StoreDetailsViewModel is built on every call whatever class is requested, and all
        // models from this factory share the same dependency objects.
        return new StoreDetailsViewModel(this.locationProvider, this.storeMapper, this.storeRepository, this.cartRepository, this.analyticsTracker, this.context);
    }
}
