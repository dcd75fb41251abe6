package app.search2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.more.home.MoreState;
import app.navigation3.AppDestination;

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch;
import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.more.home.ui.MoreFragment;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem;
import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment;
import com.dorredor.android.dortatia.R;
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch;
import com.dorredor.android.store.search.container.ui.StoreSearchFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.j2_2;

/**
 * Destination listener shared by four fragments. type decides which fragment class the field is
 * cast to and which destination the listener watches.
 */
public final class SearchDestinationListener implements n4.o_2 {
    public final int type;
    public final Fragment fragment;

    public SearchDestinationListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void b(n4.r_2 navController, n4.y_2 destination, Bundle arguments) {
        int type = this.type;
        ProductSearchResultNavigationItem.ProductSearchResultBundle productSearchResultBundle = null;
        AppDestination appDestination = null;
        Object argument = null;
        // 0 is CnC search, 1 is More, 2 is product search, and any other value is store search.
        switch (type) {
            case 0:
                {
                    z0_2.r("<anonymous parameter 0>", navController);
                    z0_2.r("destination", destination);
                    CnCSearchFragment fragment = (CnCSearchFragment) this.fragment;
                    int none = CnCSearchFragment.NONE;
                    fragment.getClass();
                    // Reacts only when the destination being shown is the CnC results screen;
                    // every other destination is ignored.
                    if (destination.h == R.id.cnCSearchResultFragment) {
                        if (arguments != null) {
                            argument = arguments.getParcelable("searchResultInput");
                        }
                        // Only locality searches update the query; any other result input leaves
                        // it unchanged.
                        if (argument != null
                                && argument instanceof CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) {
                            CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch search = (CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) argument;
                            Locality locality = search.searchLocality;
                            String suburb;
                            // Prefers the locality's suburb and falls back to the typed term when
                            // the locality or its suburb is null.
                            if (locality == null || (suburb = locality.suburb) == null) {
                                suburb = search.typedTerm;
                            }
                            CnCSearchViewModel viewModel = fragment.getViewModel();
                            // A null term becomes "", so searchQuery never receives null from this
                            // branch.
                            String term = suburb == null ? "" : suburb;
                            viewModel.searchQuery.j(term);
                        }
                    }
                    return;
                }
            case 1:
                {
                    z0_2.r("<anonymous parameter 0>", navController);
                    z0_2.r("destination", destination);
                    MoreFragment fragment = (MoreFragment) this.fragment;
                    NavHostFragment navHostFragment = fragment.navHostFragment;
                    z0_2.n(navHostFragment);
                    n4.l_2 entry = navHostFragment.p().g();
                    if (entry != null) {
                        n4.y_2 entryDestination = entry.b;
                        if (entryDestination != null) {
                            int id = entryDestination.h;
                            z0_2.r("<this>", AppDestination.Companion);
                            // Only the store search screen maps to a destination. Any other id
                            // leaves appDestination null and the state untouched.
                            if (id == R.id.storeSearchFragment) {
                                appDestination = AppDestination.STORE_FINDER;
                                argument = appDestination;
                            }
                            if (appDestination != null) {
                                j2_2 stateFlow = fragment.getViewModel().state;
                                // Writes a new state built from the current value, with
                                // appDestination passed in.
                                stateFlow.j(MoreState.copy$default((MoreState) stateFlow.getValue(), false, null, null, false, false, appDestination, 127));
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    z0_2.r("<anonymous parameter 0>", navController);
                    z0_2.r("destination", destination);
                    ProductSearchFragment fragment = (ProductSearchFragment) this.fragment;
                    int defaultRequestCode = ProductSearchFragment.defaultRequestCode;
                    fragment.getClass();
                    if (destination.h == R.id.productSearchResultFragment) {
                        if (arguments != null) {
                            productSearchResultBundle = (ProductSearchResultNavigationItem.ProductSearchResultBundle) arguments.getParcelable("productSearchResultBundle");
                            argument = productSearchResultBundle;
                        }
                        // argument is set only from the bundle read above, so missing arguments
                        // skip the update.
                        if (argument != null) {
                            fragment.getViewModel().searchTerm.l(productSearchResultBundle.searchTerm);
                        }
                    }
                    return;
                }
            default:
                {
                    z0_2.r("<anonymous parameter 0>", navController);
                    z0_2.r("destination", destination);
                    StoreSearchFragment fragment = (StoreSearchFragment) this.fragment;
                    int initialIndex = StoreSearchFragment.INITIAL_INDEX;
                    fragment.getClass();
                    if (destination.h == R.id.storeSearchResultFragment) {
                        if (arguments != null) {
                            argument = arguments.getParcelable("searchResultInput");
                        }
                        if (argument != null
                                && argument instanceof StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch) {
                            StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch search = (StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch) argument;
                            Locality locality = search.searchLocality;
                            String suburb;
                            // Uses the same suburb-then-typed-term order as the CnC branch.
                            if (locality == null || (suburb = locality.suburb) == null) {
                                suburb = search.typedTerm;
                            }
                            fragment.getViewModel().searchQuery.l(suburb);
                        }
                    }
                    return;
                }
        }
    }
}
