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
import com.dorredor.android.dortatia.R;
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch;
import com.dorredor.android.store.search.container.ui.StoreSearchFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Destination listener shared by four fragments. type decides which fragment class the field is
 * cast to and which destination the listener watches.
 */
public final class SearchDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final int type;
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
                    if (destination.getId() == R.id.cnCSearchResultFragment) {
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
                            viewModel.searchQuery.setValue(term);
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
                    androidx.navigation.NavBackStackEntry entry = navHostFragment.getNavController().getCurrentBackStackEntry();
                    if (entry != null) {
                        androidx.navigation.NavDestination entryDestination = entry.getDestination();
                        if (entryDestination != null) {
                            int id = entryDestination.getId();
                            z0_2.r("<this>", AppDestination.Companion);
                            // Only the store search screen maps to a destination. Any other id
                            // leaves appDestination null and the state untouched.
                            if (id == R.id.storeSearchFragment) {
                                appDestination = AppDestination.STORE_FINDER;
                                argument = appDestination;
                            }
                            if (appDestination != null) {
                                MutableStateFlow stateFlow = fragment.getViewModel().state;
                                // Writes a new state built from the current value, with
                                // appDestination passed in.
                                stateFlow.setValue(MoreState.copy$default((MoreState) stateFlow.getValue(), false, null, null, false, false, appDestination, 127));
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    // dead: nothing builds kind 2 (moved to ProductSearchDestinationListener)
                    return;
                }
            default:
                {
                    z0_2.r("<anonymous parameter 0>", navController);
                    z0_2.r("destination", destination);
                    StoreSearchFragment fragment = (StoreSearchFragment) this.fragment;
                    int initialIndex = StoreSearchFragment.INITIAL_INDEX;
                    fragment.getClass();
                    if (destination.getId() == R.id.storeSearchResultFragment) {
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
