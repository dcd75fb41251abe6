/*
 * ViewModelProvider factory for the product details screen. The constructor stores the navigation
 * bundle, a favourites-mode flag and eighteen collaborators, and create builds a
 * ProductDetailViewModel from them. create uses the requested class only by passing it to z0_2.r,
 * and it returns a new model on each call, with all models sharing the same stored collaborators.
 */
package productdetails2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.engine2.DispatcherProvider;
import app.ixtevel.FeatureFlagProvider;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.BrowseAsGuestUseCaseImpl;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;
import app.onboarding.NotificationPromptPolicy;
import coroutines.states.ProductLoader;
import coroutines.states.ShoppingProductLoader;
import app.shoppinglist4.UpdateProductUseCase;
import app.shoppinglist4.ShoppingListManager;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.galrinex.BrateNixUseCase;
import app.shop.ShopSimilarHandler;
import app.locationtracking.StringResolver;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;

public final class ProductDetailsViewModelFactory implements ViewModelProvider.Factory {
   /**
    * Passed last to the view model and fixed for every model this factory creates.
    */
   public final boolean isFavouritesMode;
   public final ProductDetailNavigationItem.ProductDetailsBundle bundle;
   /**
    * Go by the type, not the name, of these fields: listRepository holds a ProductLoader,
    * trolleyRepository a DispatcherProvider, and featureFlags a TrolleyAnalytics.
    */
   public final ProductLoader listRepository;
   /**
    * The remaining fields also go by type: productRepository holds an UpdateProductUseCase,
    * pricingRepository a FetchListUseCase, userState a ProductSearchAnalytics, ratingsFlow a
    * BrateNixUseCase, stockFlow a LocalTrolleyCrudUseCase and cartStore a BrowseAsGuestUseCase.
    */
   public final UpdateProductUseCase productRepository;
   public final FetchListUseCase pricingRepository;
   public final DispatcherProvider trolleyRepository;
   public final ProductSearchAnalytics userState;
   public final ShoppingListAnalytics analyticsTracker;
   public final BrateNixUseCase ratingsFlow;
   public final LocalTrolleyCrudUseCase stockFlow;
   public final BrowseAsGuestUseCase cartStore;
   public final NotificationPromptPolicy wishlistStore;
   public final UiFlags recommendationsRepository;
   public final StringResolver priceFormatter;
   public final TrolleyAnalytics featureFlags;
   public final ShopSimilarTracker navigator;
   public final FeatureFlagProvider sessionStore;
   public final ShopSimilarHandler storeRepository;
   public final SessionIdHolder substitutionRepository;
   public final TabTitleProvider locationRepository;
   /**
    * Several parameters have concrete types, such as ShoppingListManager, ShoppingListQueries and
    * TrolleyStoreImpl, and are stored in fields of broader types. The parameter order differs from
    * the field order, so match arguments by type, not by position.
    */
   public ProductDetailsViewModelFactory(DispatcherProvider trolleyRepository, FeatureFlagProvider sessionStore, ProductDetailNavigationItem.ProductDetailsBundle bundle, ShopSimilarHandler storeRepository, StringResolver priceFormatter, BrowseAsGuestUseCaseImpl cartStore, TabTitleProvider locationRepository, SessionIdHolder substitutionRepository, UiFlags recommendationsRepository, ShoppingListQueries pricingRepository, ShoppingListManager productRepository, NotificationPromptPolicy wishlistStore, ShoppingProductLoader listRepository, BrateNixUseCase ratingsFlow, TrolleyStoreImpl stockFlow, ShoppingListAnalytics analyticsTracker, ProductSearchAnalytics userState, ShopSimilarTracker navigator, TrolleyAnalytics featureFlags, boolean isFavouritesMode) {
       super();
       this.isFavouritesMode = isFavouritesMode;
       this.bundle = bundle;
       this.listRepository = listRepository;
       this.productRepository = productRepository;
       this.pricingRepository = pricingRepository;
       this.trolleyRepository = trolleyRepository;
       this.userState = userState;
       this.analyticsTracker = analyticsTracker;
       this.ratingsFlow = ratingsFlow;
       this.stockFlow = stockFlow;
       this.cartStore = cartStore;
       this.wishlistStore = wishlistStore;
       this.recommendationsRepository = recommendationsRepository;
       this.priceFormatter = priceFormatter;
       this.featureFlags = featureFlags;
       this.sessionStore = sessionStore;
       this.storeRepository = storeRepository;
       this.navigator = navigator;
       this.substitutionRepository = substitutionRepository;
       this.locationRepository = locationRepository;
   }

   @Override
   public final ViewModel create(Class modelClass) {
       z0_2.r("modelClass", modelClass);
       // Arguments follow the view model constructor's parameter order exactly, so a change there
       // must be mirrored here. Because the bundle and isFavouritesMode belong to the factory,
       // each model it creates sees the same product and mode.
       return new ProductDetailViewModel(this.trolleyRepository, this.sessionStore, this.bundle, this.storeRepository, this.priceFormatter, this.cartStore, this.locationRepository, this.substitutionRepository, this.recommendationsRepository, this.pricingRepository, this.productRepository, this.wishlistStore, this.listRepository, this.ratingsFlow, this.stockFlow, this.analyticsTracker, this.userState, this.navigator, this.featureFlags, this.isFavouritesMode);
   }
}
