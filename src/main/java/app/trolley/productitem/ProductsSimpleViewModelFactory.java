/*
 * Supplies a ViewModelProvider with ProductsSimpleViewModel instances. Each one gets this screen's
 * products-simple bundle plus twenty-one shared collaborators. The constructor only stores its
 * twenty-two arguments. create then builds a new view model from those stored references on every
 * call, so every view model made by one factory shares the same collaborator instances. The
 * requested modelClass does not choose what is built: a ProductsSimpleViewModel is returned
 * whatever class is asked for.
 */
package app.trolley.productitem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.category.ProductSearchRepository;
import app.category.ProductSearchDataSource;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.onboarding.NotificationPromptPolicy;
import app.pagination.ProductListRepository;
import app.profile.ProfileRepository;
import app.profile3.ProfileCompletionCheck;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shop.ShopSimilarHandler;
import app.galrinex.BrateNixUseCase;
import app.shoppinglist4.ShoppingListManager;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import analytics.AppAnalytics;
import listflow.ShoppingListQueries;
import search.SearchDelegatesFactory;

public final class ProductsSimpleViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The screen's products-simple bundle; it is the only argument the constructor passes to
     * z0_2.r.
     */
    public final ProductsSimpleNavigationItem.ProductsSimpleBundle bundle;
    public final SearchDelegatesFactory adapterDelegatesFactory;
    /**
     * Held as ProductSearchDataSource, although the constructor receives a ProductSearchRepository
     * for it.
     */
    public final ProductSearchDataSource productSearchUseCase;
    public final ShoppingListManager shoppingListManager;
    public final ShoppingListQueries shoppingListQueries;
    /**
     * Held as LocalTrolleyCrudUseCase, although the constructor receives a TrolleyStoreImpl for
     * it.
     */
    public final LocalTrolleyCrudUseCase trolleyStore;
    public final DispatcherProvider dispatcherProvider;
    public final ProductSearchAnalytics productSearchAnalytics;
    public final ShoppingListAnalytics shoppingListAnalytics;
    public final ShopSimilarTracker shopSimilarTracker;
    /**
     * The same BrateNixUseCase type is also what StoreSearchViewModelFactory takes for its view
     * model.
     */
    public final BrateNixUseCase brateNixUseCase;
    public final ProfileCompletionCheck profileCompletionCheck;
    public final NotificationPromptPolicy notificationPromptPolicy;
    public final UiFlags uiFlags;
    public final TabTitleProvider tabTitleProvider;
    public final TrolleyAnalytics trolleyAnalytics;
    public final ProfileRepository profileRepository;
    public final AppAnalytics appAnalytics;
    public final ProductListRepository productListRepository;
    public final ShopSimilarHandler shopSimilarHandler;
    public final SessionIdHolder sessionIdHolder;
    public final FeatureFlagProvider featureFlagProvider;

    public ProductsSimpleViewModelFactory(ProductsSimpleNavigationItem.ProductsSimpleBundle productsSimpleBundle,
                                          SearchDelegatesFactory searchDelegatesFactory, ProductSearchRepository productSearchRepository,
                                          ShoppingListManager shoppingListManager, ShoppingListQueries shoppingListQueries,
                                          TrolleyStoreImpl trolleyStore, DispatcherProvider dispatcherProvider,
                                          ProductSearchAnalytics productSearchAnalytics, ShoppingListAnalytics shoppingListAnalytics,
                                          ShopSimilarTracker shopSimilarTracker, BrateNixUseCase brateNixUseCase,
                                          ProfileCompletionCheck profileCompletionCheck, NotificationPromptPolicy notificationPromptPolicy,
                                          UiFlags uiFlags, TabTitleProvider tabTitleProvider, TrolleyAnalytics trolleyAnalytics,
                                          ProfileRepository profileRepository, AppAnalytics appAnalytics, ProductListRepository productListRepository,
                                          ShopSimilarHandler shopSimilarHandler, SessionIdHolder sessionIdHolder,
                                          FeatureFlagProvider featureFlagProvider) {
        // The other twenty-one arguments are stored exactly as given, without a call like this
        // one.
        z0_2.r("productsSimpleBundle", productsSimpleBundle);
        this.bundle = productsSimpleBundle;
        this.adapterDelegatesFactory = searchDelegatesFactory;
        this.productSearchUseCase = productSearchRepository;
        this.shoppingListManager = shoppingListManager;
        this.shoppingListQueries = shoppingListQueries;
        this.trolleyStore = trolleyStore;
        this.dispatcherProvider = dispatcherProvider;
        this.productSearchAnalytics = productSearchAnalytics;
        this.shoppingListAnalytics = shoppingListAnalytics;
        this.shopSimilarTracker = shopSimilarTracker;
        this.brateNixUseCase = brateNixUseCase;
        this.profileCompletionCheck = profileCompletionCheck;
        this.notificationPromptPolicy = notificationPromptPolicy;
        this.uiFlags = uiFlags;
        this.tabTitleProvider = tabTitleProvider;
        this.trolleyAnalytics = trolleyAnalytics;
        this.profileRepository = profileRepository;
        this.appAnalytics = appAnalytics;
        this.productListRepository = productListRepository;
        this.shopSimilarHandler = shopSimilarHandler;
        this.sessionIdHolder = sessionIdHolder;
        // The fields are final, so every create call sees the same references that were set here.
        this.featureFlagProvider = featureFlagProvider;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Arguments follow the view model constructor's order. Adding a dependency means adding a
        // field, a constructor parameter, an assignment and an argument here, all in matching
        // positions.
        return new ProductsSimpleViewModel(bundle, adapterDelegatesFactory, productSearchUseCase,
                shoppingListManager, shoppingListQueries, trolleyStore,
                dispatcherProvider, productSearchAnalytics, shoppingListAnalytics,
                shopSimilarTracker, brateNixUseCase, profileCompletionCheck,
                notificationPromptPolicy, uiFlags, tabTitleProvider,
                trolleyAnalytics, profileRepository, appAnalytics,
                productListRepository, shopSimilarHandler, sessionIdHolder, featureFlagProvider);
    }
}
