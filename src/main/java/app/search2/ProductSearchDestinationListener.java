/*
 * Keeps the container's query field in step with its child graph. Each destination change is
 * checked, and only the results screen with a "productSearchResultBundle" argument writes that
 * bundle's search term into the view model's search query. Every other destination leaves the
 * query as it was.
 */
package app.search2;

import android.os.Bundle;

import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem;
import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Destination listener of the product search container: when the child graph shows the results
 * screen, the query field takes that result's search term.
 */
public final class ProductSearchDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final ProductSearchFragment fragment;

    public ProductSearchDestinationListener(ProductSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination, Bundle arguments) {
        // Both locals stay null unless the arguments hold the bundle, so one null check below
        // covers missing arguments and a missing key.
        ProductSearchResultNavigationItem.ProductSearchResultBundle productSearchResultBundle = null;
        Object argument = null;
        z0_2.r("<anonymous parameter 0>", navController);
        z0_2.r("destination", destination);
        ProductSearchFragment fragment = this.fragment;
        // Only the results destination carries a search term to copy.
        if (destination.getId() == R.id.productSearchResultFragment) {
            if (arguments != null) {
                // The value stored under the key is cast to the result bundle type.
                productSearchResultBundle = (ProductSearchResultNavigationItem.ProductSearchResultBundle) arguments.getParcelable("productSearchResultBundle");
                argument = productSearchResultBundle;
            }
            if (argument != null) {
                // Replaces the query shown in the field with the term the results screen was
                // opened for.
                fragment.getViewModel().getSearchQuery().setValue(productSearchResultBundle.searchTerm);
            }
        }
    }
}
