/*
 * Builds StoreSearchSuggestionsViewModel instances from six dependencies given at construction.
 * The constructor takes the concrete ListSizeValidator and SearchHistorySaver types and stores
 * them in fields typed by the wider ListValidator and SearchHistoryUseCase. create passes them on
 * in the view model's own parameter order, which differs from this constructor's order.
 */
package app.storesearch3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.TrackingAnalytics;
import app.engine2.DispatcherProvider;
import app.list.validation.ListSizeValidator;
import app.list.validation.ListValidator;
import app.locality.search.StoreSearchViewModel;
import app.suspend.SearchHistorySaver;
import app.suspend.SearchHistoryUseCase;

import com.google.android.play.core.assetpacks.z0_2;

import search.SearchDelegatesFactory;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final DispatcherProvider dispatcherProvider;
    public final StoreSearchViewModel storeSearchSharedViewModel;
    public final SearchHistoryUseCase storeSearchHistoryUseCase;
    public final TrackingAnalytics trackingAnalytics;
    public final ListValidator storeSearchUseCase;
    public final SearchDelegatesFactory adapterDelegatesFactory;

    public SearchViewModelFactory(DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, ListSizeValidator listSizeValidator, SearchHistorySaver searchHistorySaver, StoreSearchViewModel storeSearchViewModel, SearchDelegatesFactory searchDelegatesFactory) {
        // Field names do not follow the argument types: storeSearchUseCase holds the list
        // validator and storeSearchHistoryUseCase holds the history saver.
        this.storeSearchUseCase = listSizeValidator;
        this.storeSearchHistoryUseCase = searchHistorySaver;
        this.adapterDelegatesFactory = searchDelegatesFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.storeSearchSharedViewModel = storeSearchViewModel;
        this.trackingAnalytics = trackingAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        ListValidator listValidator = this.storeSearchUseCase;
        SearchHistoryUseCase searchHistoryUseCase = this.storeSearchHistoryUseCase;
        SearchDelegatesFactory searchDelegatesFactory = this.adapterDelegatesFactory;
        DispatcherProvider dispatcherProvider = this.dispatcherProvider;
        TrackingAnalytics trackingAnalytics = this.trackingAnalytics;
        StoreSearchViewModel storeSearchViewModel = this.storeSearchSharedViewModel;
        // The order here is dispatcher, analytics, validator, history use case, shared view model,
        // delegates factory. Every view model from one factory shares these same dependency
        // objects.
        return new StoreSearchSuggestionsViewModel(dispatcherProvider, trackingAnalytics, listValidator, searchHistoryUseCase, storeSearchViewModel, searchDelegatesFactory);
    }
}
