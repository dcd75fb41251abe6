/*
 * Reacts only to the results destination. It reads the "searchResultInput" parcelable and, for a
 * locality search, sets the view model's search terms to the locality's suburb. When there is no
 * locality or no suburb, it uses the typed term.
 */
package app.locality.search;

import android.os.Bundle;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.dortatia.R;
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch;
import com.dorredor.android.store.search.container.ui.StoreSearchFragment;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Destination listener of the store search container (the store search case of the shared search
 * destination listener): a locality search shown in the results puts its term in the search field.
 */
public final class StoreSearchDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final StoreSearchFragment fragment;

    public StoreSearchDestinationListener(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination, Bundle arguments) {
        Object argument = null;
        z0_2.r("<anonymous parameter 0>", navController);
        z0_2.r("destination", destination);
        StoreSearchFragment fragment = this.fragment;
        // Any other destination, and any other argument type, leaves the search terms unchanged.
        if (destination.getId() == R.id.storeSearchResultFragment) {
            if (arguments != null) {
                // With no arguments bundle, argument stays null and the instanceof check below
                // fails.
                argument = arguments.getParcelable("searchResultInput");
            }
            if (argument != null
                    && argument instanceof StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch) {
                StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch search = (StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch) argument;
                Locality locality = search.getSearchLocality();
                String suburb;
                // For example, a locality whose suburb is null, or no locality at all, falls back
                // to the typed term.
                if (locality == null || (suburb = locality.suburb) == null) {
                    suburb = search.getTypedTerm();
                }
                fragment.getViewModel().searchTermsLiveData.setValue(suburb);
            }
        }
    }
}
