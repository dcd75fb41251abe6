/*
 * ViewModelProvider.Factory that holds the product search view model's dependencies and builds a
 * new ProductSearchViewModel from them on each create call. Its constructor takes concrete
 * repository and manager types and stores them under interface types. This matches the view
 * model's later casts of productSearchUseCase to ProductSearchRepository and of the history use
 * case to SearchHistoryRepository.
 */
package app.search8;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.TrackingAnalytics;

import app.analytics.products.ProductSearchAnalytics;
import app.category.ProductSearchDataSource;
import app.category.ProductSearchRepository;
import app.coroutine3.ProductSearchHistoryUseCase;
import app.coroutine3.SearchHistoryRepository;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.onboarding.NotificationPromptPolicy;
import app.shoppinglist4.ShoppingListManager;
import app.shoppinglist4.UpdateProductUseCase;

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

import listflow.ShoppingListQueries;
import listflow.FetchListUseCase;

import search.SearchDelegatesFactory;

public final class ProductSearchViewModelFactory implements ViewModelProvider.Factory {
    public final DispatcherProvider dispatcherProvider;
    public final SearchDelegatesFactory adapterDelegatesFactory;
    public final ProductSearchHistoryUseCase productSearchHistoryUseCase;
    public final NotificationPromptPolicy permissionsUseCase;
    public final ProductSearchDataSource productSearchUseCase;
    public final TrackingAnalytics trackingAnalytics;
    public final ProductSearchAnalytics brameFen;
    public final ShoppingListAnalytics listAnalytics;
    public final FetchListUseCase fetchListUseCase;
    public final UpdateProductUseCase updateProductUseCase;
    public final FeatureFlagProvider featureToggleRepository;
    /**
     * Shared search view model whose query, trigger and navigation item each created view model
     * reads and drives.
     */
    public final app.checkout.sync.ProductSearchViewModel productSearchSharedViewModel;

    /**
     * Each parameter is stored unchanged; ShoppingListQueries and ShoppingListManager must be
     * assignable to FetchListUseCase and UpdateProductUseCase for these assignments.
     */
    public ProductSearchViewModelFactory(
            DispatcherProvider dispatcherProvider,
            FeatureFlagProvider featureToggleRepository,
            TrackingAnalytics trackingAnalytics,
            ShoppingListQueries fetchListUseCase,
            ShoppingListManager updateProductUseCase,
            NotificationPromptPolicy permissionsUseCase,
            ProductSearchRepository productSearchUseCase,
            SearchHistoryRepository productSearchHistoryUseCase,
            ShoppingListAnalytics listAnalytics,
            ProductSearchAnalytics brameFen,
            app.checkout.sync.ProductSearchViewModel productSearchSharedViewModel,
            SearchDelegatesFactory adapterDelegatesFactory) {
        this.productSearchUseCase = productSearchUseCase;
        this.productSearchHistoryUseCase = productSearchHistoryUseCase;
        this.updateProductUseCase = updateProductUseCase;
        this.fetchListUseCase = fetchListUseCase;
        this.permissionsUseCase = permissionsUseCase;
        this.adapterDelegatesFactory = adapterDelegatesFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.productSearchSharedViewModel = productSearchSharedViewModel;
        this.trackingAnalytics = trackingAnalytics;
        this.brameFen = brameFen;
        this.listAnalytics = listAnalytics;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is only checked and never used to pick a type. Any requested class gets a
        // ProductSearchViewModel, so the caller's cast succeeds only when it asked for
        // ProductSearchViewModel or a supertype.
        z0_2.r("modelClass", modelClass);
        // Every call builds a new view model but passes the same dependency instances, so view
        // models made by one factory share repositories, analytics and the shared view model.
        return new ProductSearchViewModel(
                dispatcherProvider,
                featureToggleRepository,
                trackingAnalytics,
                fetchListUseCase,
                updateProductUseCase,
                permissionsUseCase,
                productSearchUseCase,
                productSearchHistoryUseCase,
                listAnalytics,
                brameFen,
                productSearchSharedViewModel,
                adapterDelegatesFactory
        );
    }
}
