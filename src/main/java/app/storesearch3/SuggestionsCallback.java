/*
 * One-argument callback for the suggestions fragment, with two behaviours chosen by action. Action
 * 0 takes a search term string and posts it to the shared view model's searchTermsLiveData. Any
 * other value takes a Locality, builds a LocalitySearch bundle and launches a
 * LocalitySearchLauncher in a scope built from the shared view model. Both paths return Unit, and
 * passing the other argument type fails the String or Locality cast with ClassCastException.
 */
package app.storesearch3;

import app.locality.search.LocalitySearchLauncher;
import app.locality.search.StoreSearchViewModel;
import kotlin.Unit;
import app.search6.SearchSuggestionType;

import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch;
import com.dorredor.android.store.search.suggestions.ui.StoreSearchSuggestionsFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.e0_2;

import launcher.CoroutineLauncher;

public final class SuggestionsCallback implements Function1 {

    /**
     * 0 means search-term handling. Every other value means locality handling.
     */
    public final int action;
    public final StoreSearchSuggestionsFragment fragment;

    public SuggestionsCallback(StoreSearchSuggestionsFragment storeSearchSuggestionsFragment, int i) {
        this.action = i;
        this.fragment = storeSearchSuggestionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StoreSearchSuggestionsFragment storeSearchSuggestionsFragment = this.fragment;
        switch (this.action) {
            case 0:
                String str = (String) obj;
                z0_2.r("it", str);
                StoreSearchSuggestionsViewModel viewModel = storeSearchSuggestionsFragment.getViewModel();
                // postValue queues the update for the main thread, so this callback may run on any
                // thread, but observers, such as the view model's savedState source, see the term
                // later. When several posts come before delivery, only the last is seen.
                viewModel.storeSearchSharedViewModel.searchTermsLiveData.postValue(str);
                return unit;
            default:
                Locality locality = (Locality) obj;
                // The view model is fetched anew from the fragment on each call. Its shared
                // StoreSearchViewModel supplies both the bundle data and the launch scope.
                z0_2.r("it", locality);
                StoreSearchSuggestionsViewModel viewModel2 = storeSearchSuggestionsFragment.getViewModel();
                StoreSearchViewModel storeSearchViewModel = viewModel2.storeSearchSharedViewModel;
                // Expected brand and change-store flag come from the shared search bundle, and the
                // type is always SUGGESTED. The view model's constructor does not set lastQuery,
                // so it is null until something assigns it.
                StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch localitySearch = new StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch(storeSearchViewModel.getStoreSearchBundle().getExpectedBrand(), storeSearchViewModel.getStoreSearchBundle().getCanChangeStore(), locality, viewModel2.lastQuery, SearchSuggestionType.SUGGESTED);
                // The locality suburb is passed in addition to the bundle.
                CoroutineLauncher.launch(e0_2.k0(storeSearchViewModel), null, null, (scope, c) -> new LocalitySearchLauncher(localitySearch, storeSearchViewModel, locality.suburb).launch((kotlin.coroutines.Continuation) c), 3);
                // The launch is not awaited, so Unit returns before the locality search
                // necessarily runs.
                return unit;
        }
    }
}
