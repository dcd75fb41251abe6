/*
 * Turns a suggestion click's three arguments (suggestion text, category id, position) into one
 * navigateToSearchResults call on the fragment's view model. The remaining arguments come from the
 * fragment's suggestion bundle and the view model's deeplink state.
 */
package com.dorredor.android.productsearch.suggestions.ui;

import app.search.suggestions.SearchSuggestionType;
import app.search8.ProductSearchViewModel;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionBundle;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Click on a product search suggestion: opens the search results for it. This was the search
 * suggestion type of app.home.HomeLambdaAdapter.
 */
public final class SearchSuggestionClickLambda implements Function3 {
    public final ProductSearchSuggestionsFragment fragment;

    public SearchSuggestionClickLambda(ProductSearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        String suggestion = (String) p1;
        String categoryId = (String) p2;
        // The position may arrive as any Number and is narrowed to an int.
        int position = ((Number) p3).intValue();
        z0_2.r("suggestion", suggestion);
        ProductSearchSuggestionsFragment ps = fragment;
        String searchContext = (String) ps.getViewModel().deeplinkState.getValue();
        ProductSearchViewModel psVm = ps.getViewModel();
        ProductSearchSuggestionBundle bundle = ps.getSuggestionBundle();
        // Without a suggestion bundle the list id is null, and the bundle's search context below
        // falls back to the empty string.
        Long suggestionId = (bundle != null) ? bundle.getListId() : null;
        SearchSuggestionType type = SearchSuggestionType.SUGGESTED;
        ProductSearchSuggestionBundle bundle2 = ps.getSuggestionBundle();
        String productId = (bundle2 != null) ? bundle2.getSearchContext() : null;
        if (productId == null) productId = "";
        // Arguments in order: bundle list id, suggestion, SUGGESTED type, bundle search context,
        // category id, position, then the deeplink state value.
        psVm.navigateToSearchResults(suggestionId, suggestion, type, productId, categoryId, position, searchContext);
        return Unit.INSTANCE;
    }
}
