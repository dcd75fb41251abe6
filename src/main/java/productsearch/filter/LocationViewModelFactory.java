/*
 * A ViewModelProvider factory for CategoryViewModel. It keeps two categories, a selection
 * callback, a location context string and an ActionQueueManager. Each create call wraps that
 * manager in two new adapters and passes everything on.
 */
package productsearch.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ActionQueueManager;
import app.categories.CategoryViewModel;

import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function2;

public final class LocationViewModelFactory implements ViewModelProvider.Factory {
    public final Function2 dispatcher;
    public final String locationContext;
    public final ActionQueueManager locationState;
    public final Category primaryCategory;
    public final Category secondaryCategory;

    public LocationViewModelFactory(Category category, Category category2, CategorySortCoroutine categorySelectionCallback, String locationContext, ActionQueueManager locationState) {
        // Only the location context is checked; the categories and other arguments are stored as
        // given.
        z0_2.r("locationContext", locationContext);
        this.primaryCategory = category;
        this.secondaryCategory = category2;
        // The selection callback is stored under the Function2 type, so the view model only
        // sees it as a two-argument function.
        this.dispatcher = categorySelectionCallback;
        this.locationContext = locationContext;
        this.locationState = locationState;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        ActionQueueManager actionQueueManager = this.locationState;
        // Both adapters wrap the same ActionQueueManager, and each create call builds fresh
        // adapter instances while reusing the stored categories, callback and context.
        return new CategoryViewModel(this.primaryCategory, this.secondaryCategory, this.dispatcher, this.locationContext, new SearchFilterAdapter(0, actionQueueManager), new FilterActionAdapter(0, actionQueueManager));
    }
}
