/*
 * Reacts to navigation changes for a search fragment, with the behaviour chosen by the type given
 * at construction. For type 0 the fragment must be a CnCSearchFragment. When the destination
 * becomes the search results screen, the listener reads the searchResultInput parcelable from the
 * arguments. If that is a locality search, it copies a display term into the fragment view model's
 * searchQuery. Every other type returns without acting.
 */
package app.search2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.navigation3.AppDestination;

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch;
import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class SearchDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    /**
     * Chooses the branch in onDestinationChanged; only 0 has an effect.
     */
    public final int type;
    /**
     * Cast to CnCSearchFragment when type is 0, so a listener of that type must be built with one.
     */
    public final Fragment fragment;

    public SearchDestinationListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination, Bundle arguments) {
        int type = this.type;
        ProductSearchResultNavigationItem.ProductSearchResultBundle productSearchResultBundle = null;
        AppDestination appDestination = null;
        Object argument = null;
        switch (type) {
            case 0:
                {
                    z0_2.r("<anonymous parameter 0>", navController);
                    z0_2.r("destination", destination);
                    CnCSearchFragment fragment = (CnCSearchFragment) this.fragment;
                    // Throws NullPointerException straight away if the fragment is null, before
                    // any work is done.
                    fragment.getClass();
                    // Any other destination leaves the query unchanged.
                    if (destination.getId() == R.id.cnCSearchResultFragment) {
                        if (arguments != null) {
                            // When there are no arguments, argument stays null and the update
                            // below is skipped.
                            argument = arguments.getParcelable("searchResultInput");
                        }
                        if (argument != null
                                && argument instanceof CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) {
                            CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch search = (CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) argument;
                            Locality locality = search.getSearchLocality();
                            String suburb;
                            // Prefers the locality's suburb and falls back to the typed term when
                            // there is no locality or it has no suburb. For example, a locality
                            // with suburb Northside shows Northside, and a search with no locality
                            // shows what the user typed.
                            if (locality == null || (suburb = locality.suburb) == null) {
                                suburb = search.getTypedTerm();
                            }
                            CnCSearchViewModel viewModel = fragment.getViewModel();
                            // When both sources are null, the query becomes empty rather than
                            // null.
                            String term = suburb == null ? "" : suburb;
                            viewModel.searchQuery.setValue(term);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // dead: nothing builds kind 1 (MoreFragment uses MoreDestinationListener)
                    return;
                }
            case 2:
                {
                    // dead: nothing builds kind 2 (moved to ProductSearchDestinationListener)
                    return;
                }
            default:
                {
                    // dead: nothing builds any kind other than 0 (StoreSearchFragment uses StoreSearchDestinationListener)
                    return;
                }
        }
    }
}
