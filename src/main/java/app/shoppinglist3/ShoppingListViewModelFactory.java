/*
 * Builds ShoppingListViewModel instances for a ViewModelProvider from one shopping list and its
 * dependencies, held in final fields. The fields are typed as the general interfaces, while the
 * constructor takes the concrete classes. create checks the requested class with z0_2.r but never
 * compares it, so every call returns a new ShoppingListViewModel whatever class is asked for. All
 * instances share the same dependency objects.
 */
package app.shoppinglist3;

import analytics2.TrackingAnalytics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.engine2.DispatcherProvider;
import search.SearchDelegatesFactory;
import app.shoppinglist4.ShoppingListManager;
import app.shoppinglist4.UpdateProductUseCase;
import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

public final class ShoppingListViewModelFactory implements ViewModelProvider.Factory {
    public final TrackingAnalytics trackingAnalytics;
    public final ShoppingList shoppingList;
    public final FetchListUseCase fetchListUseCase;
    public final UpdateProductUseCase updateListUseCase;
    public final SearchDelegatesFactory adapterDelegatesFactory;
    public final DispatcherProvider dispatcherProvider;

    /**
     * The constructor accepts only ShoppingListQueries and ShoppingListManager. This
     * matches the cast on fetchListUseCase in the view model.
     */
    public ShoppingListViewModelFactory(TrackingAnalytics trackingAnalytics, ShoppingList shoppingList, ShoppingListQueries shoppingListQueries, ShoppingListManager updateProductUseCase, SearchDelegatesFactory searchDelegatesFactory, DispatcherProvider dispatcherProvider) {
        // Only shoppingList goes through z0_2.r here. The view model constructor runs the same
        // call on all six arguments, so the others meet it only when create is called.
        z0_2.r("shoppingList", shoppingList);
        this.trackingAnalytics = trackingAnalytics;
        this.shoppingList = shoppingList;
        this.fetchListUseCase = shoppingListQueries;
        this.updateListUseCase = updateProductUseCase;
        this.adapterDelegatesFactory = searchDelegatesFactory;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Passing the stored ShoppingListQueries as fetchListUseCase is what lets the view model's
        // cast to ShoppingListQueries succeed for every instance built here.
        return new ShoppingListViewModel(this.trackingAnalytics, this.shoppingList, this.fetchListUseCase, this.updateListUseCase, this.adapterDelegatesFactory, this.dispatcherProvider);
    }
}
