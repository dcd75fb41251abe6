/*
 * ViewModelProvider factory that builds a ProductSearchViewModel from the three dependencies it
 * holds. The constructor accepts repository types and stores them in use-case-typed fields, so
 * those repositories must be assignable to the use-case types. Nothing is checked here; the null
 * checks run when the view model is constructed.
 */
package app.checkout.sync;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.category.ProductSearchRepository;
import app.category.ProductSearchDataSource;
import app.coroutine3.SearchHistoryRepository;
import app.coroutine3.ProductSearchHistoryUseCase;
import app.engine2.DispatcherProvider;

import com.google.android.play.core.assetpacks.z0_2;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final ProductSearchHistoryUseCase productSearchHistoryUseCase;
    public final ProductSearchDataSource productSearchUseCase;
    public final DispatcherProvider dispatcherProvider;

    public SearchViewModelFactory(
        SearchHistoryRepository productSearchHistoryUseCase,
        ProductSearchRepository productSearchUseCase,
        DispatcherProvider dispatcherProvider
    ) {
        this.productSearchHistoryUseCase = productSearchHistoryUseCase;
        this.productSearchUseCase = productSearchUseCase;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        ProductSearchDataSource searchDataSource = productSearchUseCase;
        DispatcherProvider dispatcher = dispatcherProvider;
        ProductSearchHistoryUseCase historyUseCase = productSearchHistoryUseCase;
        return new ProductSearchViewModel(historyUseCase, searchDataSource, dispatcher);
    }
}
