/*
 * Supplies BulkAddViewModel instances to the lifecycle ViewModelProvider. It holds the navigation
 * arguments and the dependencies that the view model's constructor needs.
 */
package app.shoppinglist5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.engine2.DispatcherProvider;
import app.shoppinglist4.ShoppingListManager;
import app.shoppinglist4.UpdateProductUseCase;
import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

public final class BulkAddViewModelFactory implements ViewModelProvider.Factory {
    public final BulkAddGenericsNavigationItem.NavigationItemBundle args;
    public final DispatcherProvider dispatcherProvider;
    public final ShoppingListAnalytics listAnalytics;
    public final UpdateProductUseCase updateListUseCase;

    /**
     * updateListUseCase arrives as a ShoppingListManager and is stored in the UpdateProductUseCase
     * field, so the manager must be assignable to that type.
     */
    public BulkAddViewModelFactory(BulkAddGenericsNavigationItem.NavigationItemBundle args, ShoppingListManager updateListUseCase, DispatcherProvider dispatcherProvider, ShoppingListAnalytics listAnalytics) {
        z0_2.r("args", args);
        this.args = args;
        this.updateListUseCase = updateListUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.listAnalytics = listAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        return new BulkAddViewModel(this.args, this.updateListUseCase, this.dispatcherProvider, this.listAnalytics);
    }
}
