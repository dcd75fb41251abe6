/*
 * Builds ElleZoViewModel instances for the androidx ViewModelProvider. The constructor takes a
 * navigation bundle and twenty-four collaborators and keeps each in a public final field. create
 * then passes all twenty-five values to a new ElleZoViewModel, and nothing is cached, so every
 * create call yields a distinct ViewModel. Many field names do not describe their types, so check
 * wiring against the declared types and not the names.
 */
package app.ellezo.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalytics;
import app.analytics.products.ActionQueueManager;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.category.ProductSearchDataSource;
import app.coroutine2.CategoryRepository;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.home.sync.HomeLayoutUseCase;
import app.identity.Identifiable;
import app.onboarding.NotificationPromptPolicy;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.session2.AuthorizationStateEmitter;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shop.ShopSimilarHandler;
import app.galrinex.BrateNixUseCase;
import app.shoppinglist4.UpdateProductUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;

import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.ellezo_v2.ElleZoViewModel;
import com.google.android.play.core.assetpacks.z0_2;

import listflow.FetchListUseCase;

/**
 * Holds one set of dependencies and hands the same instances to every ElleZoViewModel it
 * creates. Field names follow the constructor parameters, not the field types.
 */
public final class ElleZoViewModelFactory implements ViewModelProvider.Factory {
   /**
    * Filled from the args parameter; it is always the first argument of each ElleZoViewModel that
    * create builds.
    */
   public final ElleZoNavigationItem.ElleZoNavigationBundle navigationBundle;
   public final DispatcherProvider dispatcherProvider;
   /**
    * When tracing a field, go by its declared type: productRepository is a FetchListUseCase,
    * featureFlags an UpdateProductUseCase, and cardUseCase a FeatureFlagProvider.
    */
   public final FetchListUseCase productRepository;
   public final BrateNixUseCase brateNixUseCase;
   public final LocalTrolleyCrudUseCase storeRepository;
   public final ProductSearchDataSource cartUseCase;
   public final UpdateProductUseCase featureFlags;
   /**
    * Shares the AppAnalytics type with navigationTracker. create passes this field as the eighth
    * ElleZoViewModel argument and navigationTracker as the twenty-first, so only their position
    * tells them apart.
    */
   public final AppAnalytics analyticsTracker;
   public final ShoppingListAnalytics listAnalytics;
   public final UiFlags favouritesUseCase;
   public final TabTitleProvider productUseCase;
   public final Identifiable priceUseCase;
   public final ActionQueueManager wishlistUseCase;
   public final CategoryRepository offersUseCase;
   public final BrowseAsGuestUseCase promotionsUseCase;
   public final NotificationPromptPolicy recipeUseCase;
   public final SessionIdHolder productSearchUseCase;
   /**
    * Filled from the trolleyAnalytics parameter, so here the field name does not match the
    * parameter name.
    */
   public final TrolleyAnalytics trackingAnalytics;
   public final FeatureFlagProvider cardUseCase;
   public final ProfileRepository profileUseCase;
   public final AppAnalytics navigationTracker;
   public final AuthorizationStateEmitter userSession;
   public final HomeLayoutUseCase dealsUseCase;
   public final ShopSimilarTracker storeLocator;
   public final ShopSimilarHandler offlineMode;

   /**
    * analyticsTracker and navigationTracker are both
    * AppAnalytics, so swapping them still compiles but swaps their roles in the ViewModel.
    */
   public ElleZoViewModelFactory(ElleZoNavigationItem.ElleZoNavigationBundle args, DispatcherProvider dispatcherProvider, FetchListUseCase productRepository, BrateNixUseCase brateNixUseCase, LocalTrolleyCrudUseCase storeRepository, ProductSearchDataSource cartUseCase, UpdateProductUseCase featureFlags, AppAnalytics analyticsTracker, ShoppingListAnalytics listAnalytics, UiFlags favouritesUseCase, TabTitleProvider productUseCase, Identifiable priceUseCase, ActionQueueManager wishlistUseCase, CategoryRepository offersUseCase, BrowseAsGuestUseCase promotionsUseCase, NotificationPromptPolicy recipeUseCase, SessionIdHolder productSearchUseCase, TrolleyAnalytics trolleyAnalytics, FeatureFlagProvider cardUseCase, ProfileRepository profileUseCase, AppAnalytics navigationTracker, AuthorizationStateEmitter userSession, HomeLayoutUseCase dealsUseCase, ShopSimilarTracker storeLocator, ShopSimilarHandler offlineMode) {
      super();
      // Only args, listAnalytics and trolleyAnalytics are passed to z0_2.r; the other twenty-two
      // parameters are stored as given.
      z0_2.r("args", args);
      z0_2.r("listAnalytics", listAnalytics);
      z0_2.r("trolleyAnalytics", trolleyAnalytics);
      this.navigationBundle = args;
      this.dispatcherProvider = dispatcherProvider;
      this.productRepository = productRepository;
      this.brateNixUseCase = brateNixUseCase;
      this.storeRepository = storeRepository;
      this.cartUseCase = cartUseCase;
      this.featureFlags = featureFlags;
      this.analyticsTracker = analyticsTracker;
      this.listAnalytics = listAnalytics;
      this.favouritesUseCase = favouritesUseCase;
      this.productUseCase = productUseCase;
      this.priceUseCase = priceUseCase;
      this.wishlistUseCase = wishlistUseCase;
      this.offersUseCase = offersUseCase;
      this.promotionsUseCase = promotionsUseCase;
      this.recipeUseCase = recipeUseCase;
      this.productSearchUseCase = productSearchUseCase;
      this.trackingAnalytics = trolleyAnalytics;
      this.cardUseCase = cardUseCase;
      this.profileUseCase = profileUseCase;
      this.navigationTracker = navigationTracker;
      this.userSession = userSession;
      this.dealsUseCase = dealsUseCase;
      this.storeLocator = storeLocator;
      this.offlineMode = offlineMode;
   }

   /**
    * modelClass is only passed to z0_2.r. A ElleZoViewModel comes back whatever class is
    * requested, so this factory must serve only that type.
    */
   @Override
   public ViewModel create(Class modelClass) {
      z0_2.r("modelClass", modelClass);
      // The arguments follow field declaration order and must match the ElleZoViewModel
      // constructor. Each call builds a new ViewModel over the shared dependencies.
      return (ViewModel)(new ElleZoViewModel(this.navigationBundle, this.dispatcherProvider, this.productRepository, this.brateNixUseCase, this.storeRepository, this.cartUseCase, this.featureFlags, this.analyticsTracker, this.listAnalytics, this.favouritesUseCase, this.productUseCase, this.priceUseCase, this.wishlistUseCase, this.offersUseCase, this.promotionsUseCase, this.recipeUseCase, this.productSearchUseCase, this.trackingAnalytics, this.cardUseCase, this.profileUseCase, this.navigationTracker, this.userSession, this.dealsUseCase, this.storeLocator, this.offlineMode));
   }
}
