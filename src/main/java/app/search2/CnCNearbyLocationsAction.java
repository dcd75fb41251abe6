/*
 * Click action for the nearby-locations row. It starts a location search in a coroutine on the
 * shared search view model and hands no locality to it.
 */
package app.search2;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.click_and_collect.suggestions.ui.CnCSearchSuggestionsFragment;

import kotlinx.coroutines.e0_2;

/**
 * Click on the suggestions screen's "nearby locations" row: opens the results for a location
 * search (no locality).
 */
public final class CnCNearbyLocationsAction implements kotlin.jvm.functions.Function0 {
    public final CnCSearchSuggestionsFragment fragment;

    public CnCNearbyLocationsAction(CnCSearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CnCSearchSuggestionsFragment fragment = this.fragment;
        // The shared search view model runs the search, not the fragment's own view model.
        CnCSearchViewModel searchViewModel = fragment.getViewModel().searchSharedViewModel;
        // A null view model fails here with a NullPointerException, before anything is launched.
        searchViewModel.getClass();
        BannerContentKt.launch(e0_2.k0(searchViewModel), null, null, new LocationFinderContinuation(searchViewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
