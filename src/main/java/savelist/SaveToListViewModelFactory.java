/*
 * Lets ViewModelProvider create SaveToListViewModel. It keeps the navigation bundle, a
 * list-fetching use case and an update use case from construction, and passes them to every new
 * view model.
 */
package savelist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.shoppinglist4.UpdateProductUseCase;
import app.shoppinglist4.ShoppingListManager;

import com.dorredor.android.core_navigation.navitems.list.v2.SaveToListNavigationItem;
import kotlin.jvm.internal.Intrinsics;

import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

public final class SaveToListViewModelFactory implements ViewModelProvider.Factory {
    public final UpdateProductUseCase analytics;
    public final SaveToListNavigationItem.SaveToListBundle bundle;
    public final FetchListUseCase listUseCase;

    /**
     * The concrete ShoppingListQueries and ShoppingListManager are stored as FetchListUseCase and
     * UpdateProductUseCase, with the latter placed in the field analytics. Only the bundle is
     * null-checked.
     */
    public SaveToListViewModelFactory(SaveToListNavigationItem.SaveToListBundle saveToListBundle, ShoppingListQueries fetchListUseCase, ShoppingListManager updateProductUseCase) {
        Intrinsics.checkNotNullParameter(saveToListBundle, "bundle");
        this.bundle = saveToListBundle;
        this.listUseCase = fetchListUseCase;
        this.analytics = updateProductUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any requested class yields a SaveToListViewModel, and each call creates a new instance
        // over the same bundle and use cases.
        return new SaveToListViewModel(this.bundle, this.listUseCase, this.analytics);
    }
}
