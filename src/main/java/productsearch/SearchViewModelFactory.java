/*
 * ViewModelProvider.Factory that holds the twenty-five dependencies of ProductSearchViewModel and
 * hands them over whenever a view model is requested. The constructor stores each argument in a
 * field, and create passes those fields to the ProductSearchViewModel constructor in the same
 * order the factory constructor received them. Every view model this factory creates therefore
 * shares the same dependency objects. Match each field to its view-model parameter by its position
 * in create, not by its name.
 */
package productsearch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalytics;
import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.category.ProductSearchDataSource;
import app.category.ProductSearchRepository;
import app.engine2.DispatcherProvider;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import app.identity.Identifiable;
import app.identity.UniqueIdentifier;
import app.onboarding.NotificationPromptPolicy;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.ProfileCompletionCheck;
import app.session2.AuthorizationStateEmitter;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shop.ShopSimilarHandler;
import app.galrinex.BrateNixUseCase;
import app.shoppinglist4.ShoppingListManager;
import app.shoppinglist4.UpdateProductUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.ixtevel.FeatureFlagProvider;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;
import search2.ProductsRepository;

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final AppAnalytics navigator;
    /**
     * Declared as ProductSearchDataSource but set from a ProductSearchRepository argument; several
     * fields below are likewise declared with a wider type than their constructor parameter.
     */
    public final ProductSearchDataSource productSearchRepository;
    /**
     * Declared as UpdateProductUseCase and set from a ShoppingListManager argument.
     */
    public final UpdateProductUseCase productSearchUseCase;
    /**
     * Declared as FetchListUseCase and set from a ShoppingListQueries argument.
     */
    public final FetchListUseCase welvoZoStore;
    /**
     * Declared as LocalTrolleyCrudUseCase and set from a TrolleyStoreImpl argument.
     */
    public final LocalTrolleyCrudUseCase cartRepository;
    public final DispatcherProvider priceFormatter;
    public final ProductSearchAnalytics userSession;
    public final ProductSearchResultNavigationItem.ProductSearchResultBundle searchBundle;
    /**
     * Declared as Identifiable while the constructor takes a UniqueIdentifier.
     */
    public final Identifiable filterState;
    public final app.checkout.sync.ProductSearchViewModel brateNixState;
    public final ShoppingListAnalytics analyticsTracker;
    public final BrateNixUseCase productMapper;
    /**
     * Declared as BrowseAsGuestUseCase while the constructor takes a ProfileCompletionCheck.
     */
    public final BrowseAsGuestUseCase searchConfig;
    public final NotificationPromptPolicy navigationEvents;
    public final UiFlags categoryRepository;
    public final TabTitleProvider sortRepository;
    public final SessionIdHolder sortOptionStore;
    public final TrolleyAnalytics featureFlags;
    public final ProfileRepository productRecommendations;
    public final AuthorizationStateEmitter stockState;
    public final ProductsRepository imageLoader;
    /**
     * Declared as HomeLayoutUseCase while the constructor takes a HomeLayoutSyncer.
     */
    public final HomeLayoutUseCase resultCounter;
    public final FeatureFlagProvider errorReporter;
    public final ShopSimilarHandler connectivity;
    public final ShopSimilarTracker productPreferences;

    public SearchViewModelFactory(
        ProductSearchRepository productSearchRepository,
        ShoppingListManager productSearchUseCase,
        ShoppingListQueries welvoZoStore,
        TrolleyStoreImpl cartRepository,
        DispatcherProvider priceFormatter,
        ProductSearchAnalytics userSession,
        ProductSearchResultNavigationItem.ProductSearchResultBundle searchBundle,
        UniqueIdentifier filterState,
        app.checkout.sync.ProductSearchViewModel brateNixState,
        ShoppingListAnalytics analyticsTracker,
        BrateNixUseCase productMapper,
        ProfileCompletionCheck searchConfig,
        NotificationPromptPolicy navigationEvents,
        UiFlags categoryRepository,
        TabTitleProvider sortRepository,
        SessionIdHolder sortOptionStore,
        TrolleyAnalytics featureFlags,
        ProfileRepository productRecommendations,
        AppAnalytics navigator,
        AuthorizationStateEmitter stockState,
        ProductsRepository imageLoader,
        HomeLayoutSyncer resultCounter,
        ShopSimilarTracker productPreferences,
        FeatureFlagProvider errorReporter,
        ShopSimilarHandler connectivity
    ) {
        // searchBundle is the only constructor argument passed to z0_2.r, together with its
        // parameter name, and this happens before any field is assigned.
        z0_2.r("searchBundle", searchBundle);
        this.productSearchRepository = productSearchRepository;
        this.productSearchUseCase = productSearchUseCase;
        this.welvoZoStore = welvoZoStore;
        this.cartRepository = cartRepository;
        this.priceFormatter = priceFormatter;
        this.userSession = userSession;
        this.searchBundle = searchBundle;
        this.filterState = filterState;
        this.brateNixState = brateNixState;
        this.analyticsTracker = analyticsTracker;
        this.productMapper = productMapper;
        this.searchConfig = searchConfig;
        this.navigationEvents = navigationEvents;
        this.categoryRepository = categoryRepository;
        this.sortRepository = sortRepository;
        this.sortOptionStore = sortOptionStore;
        this.featureFlags = featureFlags;
        this.productRecommendations = productRecommendations;
        // navigator is assigned here, after productRecommendations, matching its position as the
        // nineteenth constructor parameter even though its field is declared first.
        this.navigator = navigator;
        this.stockState = stockState;
        this.imageLoader = imageLoader;
        this.resultCounter = resultCounter;
        this.productPreferences = productPreferences;
        this.errorReporter = errorReporter;
        this.connectivity = connectivity;

    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass goes only to z0_2.r and does not affect what is built, so create returns a
        // new ProductSearchViewModel for any requested class.
        z0_2.r("modelClass", modelClass);
        // A new view model is constructed on each call, but all of them receive the same
        // dependency instances stored in this factory.
        return new ProductSearchViewModel(
            productSearchRepository,
            productSearchUseCase,
            welvoZoStore,
            cartRepository,
            priceFormatter,
            userSession,
            searchBundle,
            filterState,
            brateNixState,
            analyticsTracker,
            productMapper,
            searchConfig,
            navigationEvents,
            categoryRepository,
            sortRepository,
            sortOptionStore,
            featureFlags,
            productRecommendations,
            navigator,
            stockState,
            imageLoader,
            resultCounter,
            productPreferences,
            errorReporter,
            connectivity
        );
    }
}
