/*
 * Builds ListSelectionViewModel instances for the lifecycle ViewModelProvider from a bundle and
 * three collaborators captured at construction. The constructor takes ShoppingListQueries and
 * ShoppingListManager and stores them in fields of type FetchListUseCase and UpdateProductUseCase.
 * create uses the requested class only in its z0_2.r call.
 */
package addtolists.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_navigation.navitems.list.v2.AddToMultipleListsNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.shoppinglist4.UpdateProductUseCase;
import app.shoppinglist4.ShoppingListManager;
import app.analytics.products.ErrorDisplayTracker;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

public final class ListSelectionViewModelFactory implements ViewModelProvider.Factory {
    public final AddToMultipleListsNavigationItem.AddToMultipleListsBundle bundle;
    public final FetchListUseCase fetchListUseCase;
    public final UpdateProductUseCase updateProductUseCase;
    public final ErrorDisplayTracker listsAnalytics;

    /**
     * Only the bundle and listsAnalytics go through z0_2.r here; the other two are stored as
     * given, and the view model's constructor passes all four to z0_2.r.
     */
    public ListSelectionViewModelFactory(AddToMultipleListsNavigationItem.AddToMultipleListsBundle bundle, ShoppingListQueries fetchListUseCase, ShoppingListManager updateProductUseCase, ErrorDisplayTracker missingFieldThrower) {
        z0_2.r("bundle", bundle);
        z0_2.r("listsAnalytics", missingFieldThrower);
        this.bundle = bundle;
        this.fetchListUseCase = fetchListUseCase;
        this.updateProductUseCase = updateProductUseCase;
        this.listsAnalytics = missingFieldThrower;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        AddToMultipleListsNavigationItem.AddToMultipleListsBundle bundle = this.bundle;
        FetchListUseCase fetchListUseCase = this.fetchListUseCase;
        // Each call builds a fresh view model, which logs its own analytics event and starts its
        // own load.
        return new ListSelectionViewModel(bundle, fetchListUseCase, this.updateProductUseCase, this.listsAnalytics);
    }
}
