/*
 * Keeps the search query as a state flow that starts empty and derives flows and LiveData from it
 * and from the app configuration. The debounce delay is read once from the current config snapshot
 * at construction, so later config changes do not alter it. Two FilteredFlow instances bind this
 * view model into their collectors: mode 1 over the config-driven flow from the history saver, and
 * mode 0 over the debounced query.
 */
package app.storesearch3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import analytics2.TrackingAnalytics;
import app.config2.AppConfig;
import app.config2.StoreSearch2;
import app.engine2.DispatcherProvider;
import app.list.validation.ListSizeValidator;
import app.list.validation.ListValidator;
import app.locality.search.StoreSearchViewModel;
import appconfig.AppConfigRepository;
import app.suspend.SearchHistorySaver;
import app.suspend.SearchHistoryUseCase;
import app.task.MissingFieldThrower;
import app.ui.compose2.HomeStateMapper;

import com.google.crypto.tink.internal.w_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;

import search.SearchDelegatesFactory;

public final class StoreSearchSuggestionsViewModel extends ViewModel {
    /**
     * Public and mutable, with no value set here. SuggestionsCallback reads it when building a
     * locality search.
     */
    public String lastQuery;
    public final StoreSearchViewModel storeSearchSharedViewModel;
    public final MutableStateFlow queryState;
    public final TrackingAnalytics trackingAnalytics;
    public final ListValidator storeSearchUseCase;
    public final SearchDelegatesFactory adapterDelegatesFactory;
    public final kotlinx.coroutines.flow.Flow suggestions;
    public final kotlinx.coroutines.flow.Flow history;
    public final LiveData searchState;
    public final MediatorLiveData savedState;

    public StoreSearchSuggestionsViewModel(DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, ListValidator listValidator, SearchHistoryUseCase searchHistoryUseCase, StoreSearchViewModel storeSearchSharedViewModel, SearchDelegatesFactory adapterDelegatesFactory) {
        com.google.android.play.core.assetpacks.z0_2.r("storeSearchUseCase", listValidator);
        com.google.android.play.core.assetpacks.z0_2.r("storeSearchHistoryUseCase", searchHistoryUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("adapterDelegatesFactory", adapterDelegatesFactory);
        com.google.android.play.core.assetpacks.z0_2.r("dispatcherProvider", dispatcherProvider);
        com.google.android.play.core.assetpacks.z0_2.r("trackingAnalytics", trackingAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("storeSearchSharedViewModel", storeSearchSharedViewModel);
        this.storeSearchUseCase = listValidator;
        this.adapterDelegatesFactory = adapterDelegatesFactory;
        this.trackingAnalytics = trackingAnalytics;
        this.storeSearchSharedViewModel = storeSearchSharedViewModel;
        // The casts assume the validator is a ListSizeValidator whose configurationRepository is
        // an AppConfigRepository. Any other implementation throws ClassCastException here.
        // configFlow is read once through getValue and is not observed.
        AppConfig value = (AppConfig) ((AppConfigRepository) ((ListSizeValidator) listValidator).configurationRepository).configFlow.getValue();
        StoreSearch2 storeSearch2;
        long inputDelay;
        // Query debounce delay from the config, 200 when the config has none.
        if (value != null && (storeSearch2 = value.storeSearch) != null) {
            inputDelay = storeSearch2.inputDelay;
        } else {
            inputDelay = 200L;
        }
        // queryState starts as the empty string. Both history and searchState are derived from it.
        this.queryState = r4_2.b("");
        SearchHistorySaver searchHistorySaver = (SearchHistorySaver) searchHistoryUseCase;
        // The history use case is also cast, to SearchHistorySaver. Its observed app config is
        // flat-mapped through a HomeStateMapper built with that saver, and the resulting flow is
        // what suggestions wraps.
        kotlinx.coroutines.flow.Flow historyFlow = MissingFieldThrower.flatMapLatest(((AppConfigRepository) searchHistorySaver.configurationRepository).observeAppConfig(), new HomeStateMapper(null, searchHistorySaver, 7));
        // suggestions comes from the config-driven history flow, not from the query. It passes
        // through a mode-1 FilteredFlow and distinctUntilChanged and is placed on the Default
        // dispatcher.
        this.suggestions = MissingFieldThrower.flowOn(MissingFieldThrower.distinctUntilChanged(new FilteredFlow(historyFlow, this, 1)), Dispatchers.getDefault());
        // The query is debounced by the inputDelay chosen above. For example, with no config the
        // delay is 200.
        kotlinx.coroutines.flow.Flow debouncedQuery = MissingFieldThrower.debounce(this.queryState, inputDelay);
        // history, despite its name, starts from the debounced query and goes through a mode-0
        // FilteredFlow, distinctUntilChanged and SearchTermFlowTransform mode 0, on the IO
        // dispatcher.
        this.history = MissingFieldThrower.flowOn(MissingFieldThrower.transformLatest(MissingFieldThrower.distinctUntilChanged(new FilteredFlow(debouncedQuery, this, 0)), new SearchTermFlowTransform(this, 0)), Dispatchers.getIO());
        // searchState reads queryState directly, with no debounce, through SearchTermFlowTransform
        // mode 1. The result is held as LiveData.
        this.searchState = r4_2.s(MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.transformLatest(this.queryState, new SearchTermFlowTransform(this, 1))), null, 3);
        // Built from the shared view model's searchTermsLiveData, which SuggestionsCallback posts
        // search terms to.
        this.savedState = w_2.B0(storeSearchSharedViewModel.searchTermsLiveData);
    }
}
