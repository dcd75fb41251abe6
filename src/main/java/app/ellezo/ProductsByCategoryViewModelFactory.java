/*
 * Acts as the ViewModelProvider.Factory for the products-by-category screen. The constructor
 * stores the navigation bundle and nineteen other collaborators in final fields, and create
 * forwards all of them, unchanged, to a new ElleZoViewModel. Nothing is built lazily, so every
 * dependency must exist before the factory does. Field names often differ from their types, so the
 * types decide what each one is.
 */
package app.ellezo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.category.ProductSearchRepository;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.onboarding.NotificationPromptPolicy;
import app.profile.ProfileRepository;
import app.profile3.ProfileCompletionCheck;
import search.SearchDelegatesFactory;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shop.ShopSimilarHandler;
import app.shoppinglist4.ShoppingListManager;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import listflow.ShoppingListQueries;

/**
 * Builds ElleZoViewModel from dependencies injected once. Every model created by this
 * factory shares the same bundle and the same dependency instances.
 */
public final class ProductsByCategoryViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Field declaration order differs from the constructor's parameter order and has no effect.
     * What matters is that create passes arguments in the order ElleZoViewModel's constructor
     * expects, which here matches this factory's own parameter list.
     */
    public final SearchDelegatesFactory addToCartHelper;
    public final ProductsByCategoryNavigationItem.ProductsByCategoryBundle bundle;
    public final TrolleyAnalytics categoryRepository;
    public final ProductSearchRepository productsRepository;
    public final FeatureFlagProvider productItemMapper;
    public final ProductSearchAnalytics productMapper;
    public final ShoppingListManager priceFormatter;
    public final DispatcherProvider analyticsTracker;
    public final ShoppingListQueries cartRepository;
    public final LocalTrolleyCrudUseCase filterRepository;
    public final ShoppingListAnalytics marketingTracker;
    public final ShopSimilarTracker sortRepository;
    public final BrateNixUseCase promotionRepository;
    public final ProfileCompletionCheck stockHelper;
    public final NotificationPromptPolicy welvoZoRepository;
    public final UiFlags userRepository;
    public final TabTitleProvider shopSimilarRepository;
    public final ShopSimilarHandler resourceProvider;
    public final SessionIdHolder shopSimilarHelper;
    public final ProfileRepository featureFlags;

    /**
     * Parameters arrive in the same order that create later passes them on. Adding a dependency
     * means adding a field, a parameter, an assignment and an argument in create at the matching
     * position.
     */
    public ProductsByCategoryViewModelFactory(
            ProductsByCategoryNavigationItem.ProductsByCategoryBundle bundle,
            SearchDelegatesFactory addToCartHelper,
            ProductSearchRepository productsRepository,
            ShoppingListManager priceFormatter,
            ShoppingListQueries cartRepository,
            TrolleyStoreImpl filterRepository,
            DispatcherProvider analyticsTracker,
            ProductSearchAnalytics productMapper,
            ShoppingListAnalytics marketingTracker,
            ShopSimilarTracker sortRepository,
            BrateNixUseCase promotionRepository,
            ProfileCompletionCheck stockHelper,
            NotificationPromptPolicy welvoZoRepository,
            UiFlags userRepository,
            TabTitleProvider shopSimilarRepository,
            TrolleyAnalytics categoryRepository,
            ProfileRepository featureFlags,
            ShopSimilarHandler resourceProvider,
            SessionIdHolder shopSimilarHelper,
            FeatureFlagProvider productItemMapper) {
        // Only the bundle goes through this call before being stored; the other nineteen
        // dependencies are kept as given.
        z0_2.r("productsByCategoryBundle", bundle);
        this.bundle = bundle;
        this.addToCartHelper = addToCartHelper;
        this.productsRepository = productsRepository;
        this.priceFormatter = priceFormatter;
        this.cartRepository = cartRepository;
        // filterRepository is taken as a TrolleyStoreImpl but stored and passed on as a
        // LocalTrolleyCrudUseCase, so the view model sees only that type's members.
        this.filterRepository = filterRepository;
        this.analyticsTracker = analyticsTracker;
        this.productMapper = productMapper;
        this.marketingTracker = marketingTracker;
        this.sortRepository = sortRepository;
        this.promotionRepository = promotionRepository;
        this.stockHelper = stockHelper;
        this.welvoZoRepository = welvoZoRepository;
        this.userRepository = userRepository;
        this.shopSimilarRepository = shopSimilarRepository;
        this.categoryRepository = categoryRepository;
        this.featureFlags = featureFlags;
        this.resourceProvider = resourceProvider;
        this.shopSimilarHelper = shopSimilarHelper;
        this.productItemMapper = productItemMapper;
    }

    /**
     * modelClass does not select the type. Every call returns a new ElleZoViewModel,
     * whichever class is asked for.
     */
    public ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        ElleZoViewModel viewModel = new ElleZoViewModel(
                this.bundle,
                this.addToCartHelper,
                this.productsRepository,
                this.priceFormatter,
                this.cartRepository,
                this.filterRepository,
                this.analyticsTracker,
                this.productMapper,
                this.marketingTracker,
                this.sortRepository,
                this.promotionRepository,
                this.stockHelper,
                this.welvoZoRepository,
                this.userRepository,
                this.shopSimilarRepository,
                this.categoryRepository,
                this.featureFlags,
                this.resourceProvider,
                this.shopSimilarHelper,
                this.productItemMapper);
        // ViewModelProvider normally calls create only when its store has no model under the
        // requested key. A screen recreated within the same store therefore gets the earlier model
        // back and never reaches this line.
        return viewModel;
    }
}
