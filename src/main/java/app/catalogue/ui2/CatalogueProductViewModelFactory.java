/*
 * Creates CatalogueProductViewModel instances for the Android ViewModelProvider. It captures all
 * seventeen dependencies once in its constructor. On each create call it passes them, in the same
 * order, to a new view model, whatever class is requested. Because the same captured objects go to
 * every view model it makes, view models from one factory share those dependencies.
 */
package app.catalogue.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.TrolleyAnalytics;
import app.category.ProductSearchDataSource;
import app.category.ProductSearchRepository;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.onboarding.NotificationPromptPolicy;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.BrowseAsGuestUseCaseImpl;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shoppinglist4.ShoppingListManager;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCaseImpl;
import app.trolley.repository.LocalTrolleyCrudUseCase;

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.TrackingAnalytics;
import catalogue.CatalogueSource;
import catalogue.DefaultCatalogueSource;
import catalogue.product.DelegatesFactory;
import listflow.ShoppingListQueries;
import listflow.FetchListUseCase;

public final class CatalogueProductViewModelFactory implements ViewModelProvider.Factory {
  /**
   * Each field holds one constructor argument as given, and only create reads the fields.
   */
  public final CatalogueSource catalogueUseCase;

  public final DelegatesFactory delegatesFactory;

  public final DispatcherProvider dispatcherProvider;

  public final TrackingAnalytics trackingAnalytics;

  public final ProductSearchDataSource productSearchUseCase;

  public final UpdateProductUseCase updateProductUseCase;

  public final FetchListUseCase fetchListUseCase;

  public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;

  public final BrateNixUseCase brateNixUseCase;

  public final BrowseAsGuestUseCase browseAsGuestUseCase;

  public final NotificationPromptPolicy permissionsUseCase;

  public final ShoppingListAnalytics listAnalytics;

  public final UiFlags trolleyUpdateNotifier;

  public final TabTitleProvider bottomNavTabSelectedNotifier;

  public final TrolleyAnalytics trolleyAnalytics;

  public final SessionIdHolder sessionHandler;

  public final FeatureFlagProvider featureToggleRepository;

  /**
   * Six parameters are declared as concrete classes: DefaultCatalogueSource,
   * ProductSearchRepository, ShoppingListManager, ShoppingListQueries, LocalTrolleyCrudUseCaseImpl
   * and BrowseAsGuestUseCaseImpl. They are stored in fields of the wider types the view model
   * takes. Callers must supply those implementations or their subclasses, while the view model
   * sees only the wider types.
   */
  public CatalogueProductViewModelFactory(DefaultCatalogueSource catalogueUseCase,
      DelegatesFactory delegatesFactory, DispatcherProvider dispatcherProvider,
      TrackingAnalytics trackingAnalytics, ProductSearchRepository productSearchUseCase,
      ShoppingListManager updateProductUseCase, ShoppingListQueries fetchListUseCase,
      LocalTrolleyCrudUseCaseImpl localTrolleyCrudUseCase, BrateNixUseCase brateNixUseCase,
      BrowseAsGuestUseCaseImpl browseAsGuestUseCase, NotificationPromptPolicy permissionsUseCase,
      ShoppingListAnalytics listAnalytics, UiFlags trolleyUpdateNotifier,
      TabTitleProvider bottomNavTabSelectedNotifier, TrolleyAnalytics trolleyAnalytics,
      SessionIdHolder sessionHandler, FeatureFlagProvider featureToggleRepository) {
    this.catalogueUseCase = catalogueUseCase;
    this.delegatesFactory = delegatesFactory;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingAnalytics = trackingAnalytics;
    this.productSearchUseCase = productSearchUseCase;
    this.updateProductUseCase = updateProductUseCase;
    this.fetchListUseCase = fetchListUseCase;
    this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
    this.brateNixUseCase = brateNixUseCase;
    this.browseAsGuestUseCase = browseAsGuestUseCase;
    this.permissionsUseCase = permissionsUseCase;
    this.listAnalytics = listAnalytics;
    this.trolleyUpdateNotifier = trolleyUpdateNotifier;
    this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
    this.trolleyAnalytics = trolleyAnalytics;
    this.sessionHandler = sessionHandler;
    this.featureToggleRepository = featureToggleRepository;
  }

  @Override
  public ViewModel create(Class modelClass) {
    // modelClass is only passed to z0_2.r and does not choose what is built, so asking for any
    // other class still yields a CatalogueProductViewModel.
    z0_2.r("modelClass", modelClass);
    // Arguments follow the view model constructor's parameter order one for one. A new instance is
    // made on every call; reuse of instances is left to ViewModelProvider.
    Object catalogueProductViewModel = new CatalogueProductViewModel(this.catalogueUseCase, this.delegatesFactory, this.dispatcherProvider, this.trackingAnalytics, this.productSearchUseCase, this.updateProductUseCase, this.fetchListUseCase, this.localTrolleyCrudUseCase, this.brateNixUseCase, this.browseAsGuestUseCase, this.permissionsUseCase, this.listAnalytics, this.trolleyUpdateNotifier, this.bottomNavTabSelectedNotifier, this.trolleyAnalytics, this.sessionHandler, this.featureToggleRepository);
    // The result is held as Object and then cast back to ViewModel, which always succeeds because
    // CatalogueProductViewModel extends ViewModel.
    return (ViewModel) catalogueProductViewModel;
  }
}
