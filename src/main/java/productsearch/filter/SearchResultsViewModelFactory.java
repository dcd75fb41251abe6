/*
 * A ViewModelProvider factory that builds a SortOptionViewModel on each create call. It uses a
 * SearchSortItems given this factory and two SearchEventAdapter instances around the stored search
 * analytics.
 */
package productsearch.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ProductSearchAnalytics;
import app.product.sort.SortOptionViewModel;
import app.shopping4.BrateNixRepository;

import com.google.android.play.core.assetpacks.z0_2;

public final class SearchResultsViewModelFactory implements ViewModelProvider.Factory {
    public final ProductSearchAnalytics productRepository;
    public final BrateNixRepository cartRepository;

    public SearchResultsViewModelFactory(ProductSearchAnalytics productSearchAnalytics, BrateNixRepository brateNixRepository) {
        this.productRepository = productSearchAnalytics;
        this.cartRepository = brateNixRepository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // The factory itself is passed in, not its fields.
        SearchSortItems dispatchLambda = new SearchSortItems(this);
        ProductSearchAnalytics productSearchAnalytics = this.productRepository;
        // The two adapters differ only in their first argument, 9 or 10, and share one analytics
        // object.
        return new SortOptionViewModel(dispatchLambda, new SearchEventAdapter(9, productSearchAnalytics), new SearchEventAdapter(10, productSearchAnalytics));
    }
}
