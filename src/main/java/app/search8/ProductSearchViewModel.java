/*
 * View model for product search that turns a mutable search term into search results, suggestions
 * and recent searches, and forwards every shopping-list action to its own AddToListViewModel. The
 * constructor wires each flow once. The term goes through debounce with a configured delay, is
 * wrapped in ProductSearchFlow and is mapped to suggestion items on the IO dispatcher, while
 * suggestions come from the search-history config stream on the default dispatcher. Emissions of
 * the shared view model's searchTrigger clear the term, and navigateToSearchResults clears it and
 * hands a result bundle to the shared view model.
 */
package app.search8;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import analytics2.TrackingAnalytics;

import app.analytics.products.ProductSearchAnalytics;
import app.category.ProductSearchDataSource;
import app.category.ProductSearchRepository;
import app.coroutine3.ProductSearchHistoryUseCase;
import app.coroutine3.SearchHistoryRepository;
import app.config2.AppConfig;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.favourites.AddToListInteractions;
import app.favourites.AddToListViewModel;
import app.onboarding.NotificationPromptPolicy;
import app.search.suggestions.SearchSuggestionType;
import app.shoppinglist4.UpdateProductUseCase;

import appconfig.AppConfigRepository;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem;
import com.medallia.digital.mobilesdk.r4_2;

import app.task.MissingFieldThrower;


import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;

import lambdas.SearchFlowLambda;

import listflow.FetchListUseCase;


import search.SearchDelegatesFactory;

import util.HashUtils;

public final class ProductSearchViewModel extends ViewModel implements AddToListInteractions {
    public final ProductSearchDataSource productSearchUseCase;
    /**
     * Current raw query. Writing it drives searchResults and recentSearches, and both clear paths
     * set it to an empty string.
     */
    public final MutableStateFlow searchTerm;
    public final Flow searchResults;
    public final Flow suggestions;
    public final Flow recentSearches;
    public final MediatorLiveData deeplinkState;
    /**
     * Receives every AddToListInteractions call; this view model only checks the arguments and
     * forwards them.
     */
    public final AddToListViewModel listOperations;
    public final ProductSearchAnalytics brameFen;
    public final TrackingAnalytics trackingAnalytics;
    public final SearchDelegatesFactory adapterDelegatesFactory;
    public String currentQuery;
    public boolean searchInProgress;
    public final app.checkout.sync.ProductSearchViewModel productSearchSharedViewModel;

    public ProductSearchViewModel(
            DispatcherProvider dispatcherProvider,
            FeatureFlagProvider featureToggleRepository,
            TrackingAnalytics trackingAnalytics,
            FetchListUseCase fetchListUseCase,
            UpdateProductUseCase updateProductUseCase,
            NotificationPromptPolicy permissionsUseCase,
            ProductSearchDataSource productSearchUseCase,
            ProductSearchHistoryUseCase productSearchHistoryUseCase,
            ShoppingListAnalytics listAnalytics,
            ProductSearchAnalytics brameFen,
            app.checkout.sync.ProductSearchViewModel productSearchSharedViewModel,
            SearchDelegatesFactory adapterDelegatesFactory) {
        super();
        com.google.android.play.core.assetpacks.z0_2.r("productSearchUseCase", productSearchUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("productSearchHistoryUseCase", productSearchHistoryUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("updateProductUseCase", updateProductUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("fetchListUseCase", fetchListUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("permissionsUseCase", permissionsUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("adapterDelegatesFactory", adapterDelegatesFactory);
        com.google.android.play.core.assetpacks.z0_2.r("dispatcherProvider", dispatcherProvider);
        com.google.android.play.core.assetpacks.z0_2.r("trackingAnalytics", trackingAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("brameFen", brameFen);
        com.google.android.play.core.assetpacks.z0_2.r("productSearchSharedViewModel", productSearchSharedViewModel);
        com.google.android.play.core.assetpacks.z0_2.r("listAnalytics", listAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("featureToggleRepository", featureToggleRepository);
        this.productSearchUseCase = productSearchUseCase;
        this.adapterDelegatesFactory = adapterDelegatesFactory;
        this.trackingAnalytics = trackingAnalytics;
        this.brameFen = brameFen;
        this.productSearchSharedViewModel = productSearchSharedViewModel;
        // Built here rather than injected, so each ProductSearchViewModel gets its own instance,
        // and the feedback and navigation flows returned below belong to it.
        listOperations = new AddToListViewModel(
                dispatcherProvider,
                updateProductUseCase,
                permissionsUseCase,
                fetchListUseCase,
                listAnalytics,
                featureToggleRepository
        );

        // Needs productSearchUseCase to be a ProductSearchRepository whose configurationRepository
        // is an AppConfigRepository, or a ClassCastException is thrown. The config is read once
        // here, so a later config change does not alter this instance's delay.
        AppConfig appConfig = (AppConfig) ((AppConfigRepository) ((ProductSearchRepository) productSearchUseCase).configurationRepository).getAppConfig().getValue();
        // Falls back to 200 when the config has no product search settings.
        long productSearchDelay = appConfig != null && appConfig.productSearch != null ? appConfig.productSearch.inputDelay : 200L;

        searchTerm = r4_2.b("");

        // Same cast rule: the history use case must be a SearchHistoryRepository whose
        // configurationRepository is an AppConfigRepository.
        SearchHistoryRepository searchHistoryRepository = (SearchHistoryRepository) productSearchHistoryUseCase;
        // The config stream is handed to transformLatest with SearchFlowLambda mode 5 over the
        // history repository.
        Flow historyFlow = MissingFieldThrower.transformLatest(((AppConfigRepository) searchHistoryRepository.configurationRepository).observeAppConfig(), new SearchFlowLambda(null, searchHistoryRepository, 5));

        // The history stream goes through ProductSearchFlow mode 1, then distinctUntilChanged,
        // then flowOn with Dispatchers.getDefault(); searchTerm is not an input here.
        suggestions = MissingFieldThrower.flowOn(MissingFieldThrower.distinctUntilChanged(new ProductSearchFlow(historyFlow, this, 1)), Dispatchers.getDefault());

        // With inputDelay 350 in the config, 350 is passed to debounce; with no productSearch
        // settings, 200 is passed.
        Flow debouncedTermFlow = MissingFieldThrower.debounce(searchTerm, productSearchDelay);

        SearchSuggestionsBuilder suggestionsBuilder = new SearchSuggestionsBuilder(this);
        // Order: debounced term, ProductSearchFlow mode 0, distinctUntilChanged, then each term
        // mapped through suggestionsBuilder.build, all with Dispatchers.getIO(). A non-String
        // element would fail the cast in the lambda.
        searchResults = MissingFieldThrower.flowOn(MissingFieldThrower.map(MissingFieldThrower.distinctUntilChanged(new ProductSearchFlow(debouncedTermFlow, this, 0)), (kotlin.jvm.functions.Function2) (term, continuation) -> suggestionsBuilder.build((String) term, (kotlin.coroutines.Continuation) continuation)), Dispatchers.getIO());

        // Recent searches read searchTerm directly, without the debounce, through SearchFlowLambda
        // mode 16 bound to this view model.
        recentSearches = MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.transformLatest(searchTerm, new SearchFlowLambda(null, this, 16)));

        // Derived from the shared view model's search query rather than from searchTerm.
        deeplinkState = com.google.crypto.tink.internal.w_2.B0(productSearchSharedViewModel.getSearchQuery());

        ClearSearchSuspendLambda clearSearchLambda = new ClearSearchSuspendLambda(this, null);
        // Each searchTrigger emission runs ClearSearchSuspendLambda, which resets searchTerm; the
        // chain is started by launchIn with e0_2.k0(this).
        MissingFieldThrower.launchIn(MissingFieldThrower.onEach(productSearchSharedViewModel.searchTrigger, clearSearchLambda), e0_2.k0(this));
    }

    // Interface Methods Delegated
    @Override
    public void addProductToList(Product product, ShoppingListItem shoppingListItem, String listName, ListOperationContext context) {
        HashUtils.checkNotNullArgs("currentProduct", product, "shoppingListItem", shoppingListItem, "listName", listName);
        // context is not checked here and is passed on as given.
        listOperations.addProductToList(product, shoppingListItem, listName, context);
    }

    @Override
    public void addProductToListById(Product product, ListOperationContext context, Long productId) {
        com.google.android.play.core.assetpacks.z0_2.r("product", product);
        // Only product is checked; context and productId are passed on without a check.
        listOperations.addProductToListById(product, context, productId);
    }

    @Override
    public void setProductSelected(Product product, ListOperationContext context, boolean isSelected) {
        com.google.android.play.core.assetpacks.z0_2.r("product", product);
        listOperations.setProductSelected(product, context, isSelected);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getFeedbackEvents() {
        // Returns the listOperations feedback flow itself, so every caller collects the same flow.
        return listOperations.feedbackFlow;
    }

    @Override
    public void replaceProductInList(Product product, ShoppingListItem shoppingListItem, String listName, ListOperationContext context) {
        HashUtils.checkNotNullArgs("currentProduct", product, "shoppingListItem", shoppingListItem, "listName", listName);
        listOperations.replaceProductInList(product, shoppingListItem, listName, context);
    }

    @Override
    public void addGenericProductToList(String productName, ShoppingListItem shoppingListItem, String listName) {
        // Generic products are identified by a name string and are checked with
        // checkNotNullGenericArgs.
        HashUtils.checkNotNullGenericArgs("genericProduct", productName, "shoppingListItem", shoppingListItem, "listName", listName);
        listOperations.addGenericProductToList(productName, shoppingListItem, listName);
    }

    @Override
    public void removeGenericProductFromList(String productName, ShoppingListItem shoppingListItem, String listName) {
        HashUtils.checkNotNullGenericArgs("genericProduct", productName, "shoppingListItem", shoppingListItem, "listName", listName);
        listOperations.removeGenericProductFromList(productName, shoppingListItem, listName);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getNavigationEvents() {
        return listOperations.navigationFlow;
    }

    @Override
    public void removeItemFromList(ShoppingListItem shoppingListItem, ListOperationContext context) {
        com.google.android.play.core.assetpacks.z0_2.r("shoppingListItem", shoppingListItem);
        listOperations.removeItemFromList(shoppingListItem, context);
    }


    public void navigateToSearchResults(
            Long productFormat,
            String searchTerm,
            SearchSuggestionType searchMethod,
            String packSearchContext,
            String packSearchUUID,
            Integer basketQuantity,
            String name) {

        com.google.android.play.core.assetpacks.z0_2.r("searchTerm", searchTerm);
        com.google.android.play.core.assetpacks.z0_2.r("searchMethod", searchMethod);

        // Clears the live query first, so the term-based flows move to an empty term while the
        // result screen opens.
        this.searchTerm.setValue("");

        // A null name becomes an empty string in the bundle.
        String actualName = name != null ? name : "";

        app.checkout.sync.ProductSearchViewModel sharedVm = this.productSearchSharedViewModel;

        // forceDetailView stays false unless the current navigation item is a DeeplinkedSearch;
        // then it copies getForceCompactView(). For example, a deeplink with the compact view
        // forced yields true.
        boolean forceDetailView = false;
        ProductSearchBundle state = sharedVm.currentNavigationItem;
        ProductSearchBundle.DeeplinkedSearch ps = state instanceof ProductSearchBundle.DeeplinkedSearch ? (ProductSearchBundle.DeeplinkedSearch) state : null;
        if (ps != null) forceDetailView = ps.getForceCompactView();

        // The remaining optional values, including productFormat, go into the bundle unchanged and
        // may be null.
        sharedVm.showResult(
                new ProductSearchResultNavigationItem.ProductSearchResultBundle(
                        searchTerm, actualName, searchMethod, packSearchContext, packSearchUUID, basketQuantity, productFormat, forceDetailView
                )
        );
    }
}
