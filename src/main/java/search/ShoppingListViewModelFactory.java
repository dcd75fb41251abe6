/*
 * Supplies SearchViewModel instances. The six dependencies passed to the constructor are held in
 * final fields and handed, in the same order, to a new SearchViewModel on each create call,
 * whatever modelClass is asked for.
 */
package search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.engine2.DispatcherProvider;
import app.list.validation.ListSizeValidator;
import app.list.validation.ListValidator;
import app.locations.CnCSearchUseCase;
import app.locations.LocationSearchRepository;
import app.search2.CnCSearchViewModel;
import app.suspend.SearchHistorySaver;
import app.suspend.SearchHistoryUseCase;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListViewModelFactory implements ViewModelProvider.Factory {
    public final ListValidator dataSource;
    public final CnCSearchUseCase listDataSource;
    public final DispatcherProvider analytics;
    public final SearchDelegatesFactory delegateFactory;
    public final SearchHistoryUseCase productRepository;
    public final CnCSearchViewModel navigator;

    /**
     * Parameter names do not match the fields they fill: listsRepository goes to dataSource,
     * productRepository to listDataSource and shoppingListRepository to productRepository. The
     * concrete types are stored under their wider field types.
     */
    public ShoppingListViewModelFactory(ListSizeValidator listsRepository, LocationSearchRepository productRepository, SearchHistorySaver shoppingListRepository, SearchDelegatesFactory delegateFactory, DispatcherProvider analytics, CnCSearchViewModel navigator) {
        this.dataSource = listsRepository;
        this.listDataSource = productRepository;
        this.productRepository = shoppingListRepository;
        this.delegateFactory = delegateFactory;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    @Override
    public ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // Each call builds a fresh view model, but all of them share these same dependency
        // objects.
        return new SearchViewModel(dataSource, listDataSource, productRepository, delegateFactory, analytics, navigator);
    }
}
