/*
 * Acts as one of two suggestion callbacks for the click-and-collect suggestions fragment, chosen
 * by callbackType. With 0 it takes a query String and sets it on the fragment view model's
 * sharedState. Any other value takes a chosen Locality and launches a locality search through the
 * shared search view model.
 */
package search;

import app.crashlytics.report.BannerContentKt;
import app.list.validation.ProductScope;
import kotlin.Unit;
import app.search2.CnCSearchViewModel;
import app.search2.SearchResultsContinuation;

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch;
import com.dorredor.android.click_and_collect.suggestions.ui.CnCSearchSuggestionsFragment;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.e0_2;

import app.search.suggestions.SearchSuggestionType;

public final class SuggestionsCallback implements Function1 {
    /**
     * Selects the branch in invoke; only 0 is tested, and every other value takes the Locality
     * branch.
     */
    public final int callbackType;
    public final CnCSearchSuggestionsFragment suggestionsFragment;

    public SuggestionsCallback(CnCSearchSuggestionsFragment cnCSearchSuggestionsFragment, int i) {
        this.callbackType = i;
        this.suggestionsFragment = cnCSearchSuggestionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.callbackType;
        CnCSearchSuggestionsFragment cnCSearchSuggestionsFragment = this.suggestionsFragment;
        switch (i) {
            case 0:
                // The argument must fit the branch, a String here and a Locality below, or the
                // cast throws ClassCastException.
                String it = (String) obj;
                z0_2.r("it", it);
                cnCSearchSuggestionsFragment.getViewModel().sharedState.setValue(it);
                return unit;
            default:
                Locality it2 = (Locality) obj;
                z0_2.r("it", it2);
                SearchViewModel viewModel = cnCSearchSuggestionsFragment.getViewModel();
                CnCSearchViewModel cnCSearchViewModel = viewModel.searchSharedViewModel;
                // The scope and the constructor's second argument both follow the current bundle:
                // a LocationFinder bundle gives ProductScope.ALL and false, and any other bundle
                // gives the other scope and true.
                ProductScope productScope = !(cnCSearchViewModel.getClickCollectSearchBundle() instanceof CnCSearchBundle.LocationFinder) ? ProductScope.COLES : ProductScope.ALL;
                CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch search = new CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch(productScope, !(cnCSearchViewModel.getClickCollectSearchBundle() instanceof CnCSearchBundle.LocationFinder), it2, viewModel.query, SearchSuggestionType.SUGGESTED);
                // The search also carries the view model's query and the SUGGESTED type. It is
                // passed, with the locality's suburb, to a SearchResultsContinuation launched with
                // e0_2.k0 of the shared view model.
                BannerContentKt.launch(e0_2.k0(cnCSearchViewModel), null, null, new SearchResultsContinuation(search, cnCSearchViewModel, it2.suburb, null), 3);
                return unit;
        }
    }
}
