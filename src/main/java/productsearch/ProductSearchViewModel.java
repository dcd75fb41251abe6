/*
 * Android view model for a product search results screen, and its constructor wires every flow.
 * Seven input streams (brateNix values, sort order, specials and dalreVel toggles, selected
 * filters and two category selections) are combined, each combination is turned into results by
 * LoadResultsSuspend, failures go to SearchErrorHandler, and the outcome is held in uiStateFlow.
 * List actions are forwarded to an AddToListViewModel, and trolley actions and state go to a
 * TrolleyViewModelImpl; both are built in the constructor, so the interface methods mostly check
 * arguments and delegate. Authorization events drive a separate navigation flow that launches work
 * through SearchSignalCollector.
 */
package productsearch;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import app.category.ProductSearchDataSource;
import kotlinx.coroutines.channels.Channel;
import app.engine2.DispatcherProvider;
import app.favourites.AddToListInteractions;
import app.favourites.AddToListViewModel;
import app.featureflags.FeatureFlag;
import app.ixtevel.FeatureFlagProvider;
import app.profile3.BrowseAsGuestUseCase;
import app.home.sync.HomeLayoutUseCase;
import app.identity.Identifiable;
import app.identity.UniqueIdentifier;
import app.shopping.flow.IndexedFlow;
import listflow.FetchListUseCase;
import kotlin.collections.EmptyList;
import app.task.MissingFieldThrower;
import app.onboarding.NotificationPromptPolicy;
import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.SimilarBrameFen;
import app.analytics.products.TrolleyAnalytics;
import search2.ProductRepository;
import search2.ProductsRepository;
import search2.SearchResultsMeta;
import app.profile.ProfileRepository;
import analytics.AppAnalytics;
import app.session2.AuthorizationStateEmitter;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import sharing.SharingStarts;
import app.shop.ShopSimilarHandler;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.search3.ProductSortOrder;
import channels.ChannelFactory;
import app.productitems.StateProducer;
import app.trolley.ui.TrolleyViewModel;
import app.trolley.ui.TrolleyViewModelImpl;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import validation.ArgumentChecks;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductSearchViewModel extends ViewModel implements AddToListInteractions, TrolleyViewModel {
  public final ProductSearchDataSource productSearchUseCase;

  public final FetchListUseCase fetchListUseCase;

  public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;

  public final ProductSearchAnalytics brameFen;

  public final ProductSearchResultNavigationItem.ProductSearchResultBundle searchResultBundle;

  public final Identifiable productSearchIdProvider;

  /**
   * A different class that is also named ProductSearchViewModel, from another package, which is
   * why it is written fully qualified.
   */
  public final app.checkout.sync.ProductSearchViewModel productSearchSharedViewModel;

  public final NotificationPromptPolicy permissionsUseCase;

  public final BrateNixUseCase brateNixUseCase;

  public final SessionIdHolder sessionHandler;

  public final AppAnalytics restrictedItemsAnalytics;

  public final ProductsRepository productsRepository;

  public final HomeLayoutUseCase homeLayoutUseCase;

  public final TabTitleProvider bottomNavTabSelectedNotifier;

  public final ProfileRepository profileRepository;

  public final ShopSimilarTracker shopSimilarAnalytics;

  public final ShopSimilarHandler shopSimilarHelper;

  /**
   * List delegate: the add, replace and remove methods, setProductSelected, getFeedbackEvents and
   * getNavigationEvents all forward to it.
   */
  public final AddToListViewModel listOperationsDelegate;

  /**
   * Trolley delegate: getEvents, getState and addToTrolley forward to it.
   */
  public final TrolleyViewModelImpl $$delegate_1;

  /**
   * Taken from the products repository rather than created here, so it holds whatever sort order
   * the repository holds; its current value also seeds the initial UIState.
   */
  public final StateFlow selectedSortModeState;

  /**
   * Starts as an empty list like selectedFiltersState, but unlike that state it is not one of the
   * combined search inputs.
   */
  public final MutableStateFlow filtersState;

  public final MutableStateFlow specialsOnState;

  public final MutableStateFlow dalreVelOnState;

  public final MutableStateFlow selectedFiltersState;

  public final MutableStateFlow loadingState;

  public final StateFlow loadingFlow;

  public Job pendingJob;

  /**
   * Read once at construction, so a later change to the DEV_CATEGORY_ON_SEARCH flag does not reach
   * this instance.
   */
  public final boolean categoryOnSearchEnabled;

  public final StateFlow searchResultsStateJob;

  public final SharedFlow productsFlow;

  public final SharedFlow profileFlow;

  public final ParcelableSnapshotMutableState searchResultsMetaState;

  /**
   * Starts false; the initial UIState holds this same object, not a copy of its value.
   */
  public final ParcelableSnapshotMutableState isSortProductFilterEnabled;

  public final MutableStateFlow categoryState;

  public final MutableStateFlow filteredCategoryState;

  public final StateFlow uiStateFlow;

  public final Channel eventChannel;

  public final Flow eventsFlow;

  public final Flow restrictedItemsFlow;

  public final Flow navigationFlow;

  /**
   * Of the 25 arguments, updateProductUseCase, dispatcherProvider, listAnalytics,
   * browseAsGuestUseCase, trolleyUpdateNotifier, trolleyAnalytics, authorizationNotifier and
   * featureToggleRepository are not kept as fields; they are handed to the two delegates or read
   * while building flows.
   */
  public ProductSearchViewModel(ProductSearchDataSource productSearchUseCase, UpdateProductUseCase updateProductUseCase, FetchListUseCase fetchListUseCase, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, DispatcherProvider dispatcherProvider, ProductSearchAnalytics brameFen, ProductSearchResultNavigationItem.ProductSearchResultBundle searchResultBundle, Identifiable productSearchIdProvider, app.checkout.sync.ProductSearchViewModel productSearchSharedViewModel, ShoppingListAnalytics listAnalytics, BrateNixUseCase brateNixUseCase, BrowseAsGuestUseCase browseAsGuestUseCase, NotificationPromptPolicy permissionsUseCase, UiFlags trolleyUpdateNotifier, TabTitleProvider bottomNavTabSelectedNotifier, SessionIdHolder sessionHandler, TrolleyAnalytics trolleyAnalytics, ProfileRepository profileRepository, AppAnalytics restrictedItemsAnalytics, AuthorizationStateEmitter authorizationNotifier, ProductsRepository productsRepository, HomeLayoutUseCase homeLayoutUseCase, ShopSimilarTracker shopSimilarAnalytics, FeatureFlagProvider featureToggleRepository, ShopSimilarHandler shopSimilarHelper) {
    super();
    z0_2.r("productSearchUseCase", productSearchUseCase);
    z0_2.r("updateProductUseCase", updateProductUseCase);
    z0_2.r("fetchListUseCase", fetchListUseCase);
    z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
    z0_2.r("dispatcherProvider", dispatcherProvider);
    z0_2.r("brameFen", brameFen);
    z0_2.r("searchResultBundle", searchResultBundle);
    z0_2.r("productSearchIdProvider", productSearchIdProvider);
    z0_2.r("productSearchSharedViewModel", productSearchSharedViewModel);
    z0_2.r("listAnalytics", listAnalytics);
    z0_2.r("brateNixUseCase", brateNixUseCase);
    z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
    z0_2.r("permissionsUseCase", permissionsUseCase);
    z0_2.r("trolleyUpdateNotifier", trolleyUpdateNotifier);
    z0_2.r("bottomNavTabSelectedNotifier", bottomNavTabSelectedNotifier);
    z0_2.r("sessionHandler", sessionHandler);
    z0_2.r("trolleyAnalytics", trolleyAnalytics);
    z0_2.r("profileRepository", profileRepository);
    z0_2.r("restrictedItemsAnalytics", restrictedItemsAnalytics);
    z0_2.r("authorizationNotifier", authorizationNotifier);
    z0_2.r("productsRepository", productsRepository);
    z0_2.r("homeLayoutUseCase", homeLayoutUseCase);
    z0_2.r("shopSimilarAnalytics", shopSimilarAnalytics);
    z0_2.r("featureToggleRepository", featureToggleRepository);
    z0_2.r("shopSimilarHelper", shopSimilarHelper);
    this.productSearchUseCase = productSearchUseCase;
    this.fetchListUseCase = fetchListUseCase;
    this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
    this.brameFen = brameFen;
    this.searchResultBundle = searchResultBundle;
    this.productSearchIdProvider = productSearchIdProvider;
    this.productSearchSharedViewModel = productSearchSharedViewModel;
    this.brateNixUseCase = brateNixUseCase;
    this.permissionsUseCase = permissionsUseCase;
    this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
    this.sessionHandler = sessionHandler;
    this.profileRepository = profileRepository;
    this.restrictedItemsAnalytics = restrictedItemsAnalytics;
    this.productsRepository = productsRepository;
    this.homeLayoutUseCase = homeLayoutUseCase;
    this.shopSimilarAnalytics = shopSimilarAnalytics;
    this.shopSimilarHelper = shopSimilarHelper;
    // permissionsUseCase and fetchListUseCase are kept as fields and are also given to this
    // delegate, so both objects are shared with it.
    this.listOperationsDelegate = new AddToListViewModel(dispatcherProvider, updateProductUseCase, permissionsUseCase, fetchListUseCase, listAnalytics, featureToggleRepository);
    this.$$delegate_1 = new TrolleyViewModelImpl(trolleyUpdateNotifier, trolleyAnalytics, browseAsGuestUseCase);
    // The cast ties this class to the ProductRepository implementation; any other
    // ProductsRepository throws ClassCastException here.
    ProductRepository productRepository = (ProductRepository) productsRepository;
    this.selectedSortModeState = productRepository.getProductStateFlow();
    EmptyList emptyListHolder = EmptyList.INSTANCE;
    this.filtersState = r4_2.b(emptyListHolder);
    Boolean bool = Boolean.FALSE;
    this.specialsOnState = r4_2.b(bool);
    this.dalreVelOnState = r4_2.b(bool);
    this.selectedFiltersState = r4_2.b(emptyListHolder);
    this.loadingState = r4_2.b(bool);
    // Collectors of loadingFlow get a read-only view over the same value that loadingState holds.
    this.loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loadingState);
    this.categoryOnSearchEnabled = featureToggleRepository.isFlagEnabled(FeatureFlag.DEV_CATEGORY_ON_SEARCH);
    CoroutineScope searchScope = e0_2.k0(this);
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    // The builder receives this before productsFlow, profileFlow, the category states and
    // uiStateFlow are assigned below, and its work is produced on the IO dispatcher.
    this.searchResultsStateJob = StateProducer.produce(searchScope, ioDispatcher, new ProductItemDataSourceStateBuilder(this));
    // The cast requires brateNixUseCase to be a BrateNixManager; its brateNix values pass through
    // filterNotNull and distinctUntilChanged, and BrateNixProductIdsLoader runs on each one that
    // remains.
    Flow welvoZoFlow = MissingFieldThrower.onEach(MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.filterNotNull(((BrateNixManager) this.brateNixUseCase).observeBrateNix())), new BrateNixProductIdsLoader(this));
    CoroutineScope productsScope = e0_2.k0(this);
    SharingStarted shareStart = SharingStarts.sharedStart;
    // productsFlow emits the brateNix values themselves once the loader has run on them; it and
    // profileFlow are both shared with sharedStart and 1.
    this.productsFlow = MissingFieldThrower.shareIn(welvoZoFlow, productsScope, shareStart, 1);
    this.profileFlow = MissingFieldThrower.shareIn(profileRepository.observeState(), e0_2.k0(this), shareStart, 1);
    // The cast requires productSearchIdProvider to be a UniqueIdentifier; its uuid and the
    // bundle's search term fill the first two fields, followed by 0, null and two empty lists.
    this.searchResultsMetaState = ChannelFactory.createState(new SearchResultsMeta(((UniqueIdentifier) productSearchIdProvider).uuid, searchResultBundle.searchTerm, 0, null, emptyListHolder, emptyListHolder));
    this.isSortProductFilterEnabled = ChannelFactory.createState(bool);
    // Both category selections start null; CombinedSearchState and UIState accept null for them
    // and hash it as 0.
    this.categoryState = r4_2.b(null);
    this.filteredCategoryState = r4_2.b(null);
    // Every search input is combined so that any change reloads the results.
    Flow[] searchInputs = { this.productsFlow, this.selectedSortModeState, this.specialsOnState, this.dalreVelOnState, this.selectedFiltersState, this.categoryState, this.filteredCategoryState };
    // The seven inputs follow the parameter order of CombinedSearchState's constructor; each
    // combined emission is mapped to results by LoadResultsSuspend, and errors caught along the
    // way are passed to SearchErrorHandler.
    Flow combinedFlow = MissingFieldThrower.catchErrors(MissingFieldThrower.map(new SearchInputsFlow(searchInputs), new LoadResultsSuspend(this, null)), new SearchErrorHandler(this));
    // Until the combined flow emits, collectors see this UIState: the bundle's search term, g_2.a
    // as its products flow, the shared meta and sort-filter holders, the sort mode read from
    // selectedSortModeState at this moment, false for all four booleans, an empty filter list, and
    // null brateNix and categories.
    this.uiStateFlow = MissingFieldThrower.stateIn(combinedFlow, e0_2.k0(this), SharingStarts.stateStart, new UIState(searchResultBundle.searchTerm, g_2.a, this.searchResultsMetaState, null, (ProductSortOrder) this.selectedSortModeState.getValue(), false, false, this.isSortProductFilterEnabled, false, false, emptyListHolder, null, null));
    // eventsFlow is the receiving side of this channel; it is separate from the trolley events
    // returned by getEvents and from the list feedback returned by getFeedbackEvents.
    Channel channelSender = ChannelFactory.createChannel(0, null, 7);
    this.eventChannel = channelSender;
    this.eventsFlow = MissingFieldThrower.receiveAsFlow(channelSender);
    this.restrictedItemsFlow = shopSimilarHelper.getEventFlow();
    // Null authorization events are dropped and repeats skipped; each remaining event is wrapped
    // by IndexedFlow, handed to SearchSignalCollector, and run on the IO dispatcher through
    // flowOn.
    Flow flow = MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.filterNotNull(authorizationNotifier.events));
    this.navigationFlow = MissingFieldThrower.flowOn(MissingFieldThrower.onEach(new IndexedFlow(flow, 27), new SearchSignalCollector(this, null)), ioDispatcher);
  }

  @Override
  public final void addProductToList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listOperationContext) {
    // Only the product, list item and list name are checked; listOperationContext reaches the
    // delegate as given, even if it is null.
    ArgumentChecks.checkProductArguments("currentProduct", currentProduct, "shoppingListItem", shoppingListItem, "listName", listName);
    this.listOperationsDelegate.addProductToList(currentProduct, shoppingListItem, listName, listOperationContext);
  }

  @Override
  public final void addProductToListById(Product product, ListOperationContext listOperationContext, Long listId) {
    // listId is a Long that may be null and is forwarded without a check.
    z0_2.r("product", product);
    this.listOperationsDelegate.addProductToListById(product, listOperationContext, listId);
  }

  @Override
  public final Flow getEvents() {
    return this.$$delegate_1.events;
  }

  @Override
  public final MutableSharedFlow getState() {
    return this.$$delegate_1.state;
  }

  @Override
  public final void setProductSelected(Product product, ListOperationContext listOperationContext, boolean selected) {
    z0_2.r("product", product);
    this.listOperationsDelegate.setProductSelected(product, listOperationContext, selected);
  }

  @Override
  public final Flow getFeedbackEvents() {
    return this.listOperationsDelegate.feedbackFlow;
  }

  @Override
  public final void replaceProductInList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listOperationContext) {
    ArgumentChecks.checkProductArguments("currentProduct", currentProduct, "shoppingListItem", shoppingListItem, "listName", listName);
    this.listOperationsDelegate.replaceProductInList(currentProduct, shoppingListItem, listName, listOperationContext);
  }

  @Override
  public final void addGenericProductToList(String genericProduct, ShoppingListItem shoppingListItem, String listName) {
    ArgumentChecks.checkGenericArguments("genericProduct", genericProduct, "shoppingListItem", shoppingListItem, "listName", listName);
    this.listOperationsDelegate.addGenericProductToList(genericProduct, shoppingListItem, listName);
  }

  @Override
  public final void addToTrolley(AnalyticsProduct analyticsProduct, String source, String sessionId, boolean isUpdate, boolean showPicker, boolean isRestricted, TrolleyPickerBundle trolleyPickerBundle, boolean trackEvent) {
    // Only sessionId is checked; the product, source and picker bundle are forwarded as given.
    z0_2.r("sessionId", sessionId);
    this.$$delegate_1.addToTrolley(analyticsProduct, source, sessionId, isUpdate, showPicker, isRestricted, trolleyPickerBundle, trackEvent);
  }

  @Override
  public final void removeGenericProductFromList(String genericProduct, ShoppingListItem shoppingListItem, String listName) {
    ArgumentChecks.checkGenericArguments("genericProduct", genericProduct, "shoppingListItem", shoppingListItem, "listName", listName);
    this.listOperationsDelegate.removeGenericProductFromList(genericProduct, shoppingListItem, listName);
  }

  @Override
  public final Flow getNavigationEvents() {
    // This is the list delegate's navigation stream, distinct from this class's navigationFlow
    // field, which is built from authorization events.
    return this.listOperationsDelegate.navigationFlow;
  }

  @Override
  public final void removeItemFromList(ShoppingListItem shoppingListItem, ListOperationContext listOperationContext) {
    z0_2.r("shoppingListItem", shoppingListItem);
    this.listOperationsDelegate.removeItemFromList(shoppingListItem, listOperationContext);
  }

  /**
   * Reports a shop-similar error under a fixed page name. The promotion type comes from the
   * product's pricing, or is null when the product has none: a product with null pricing and id X
   * is sent as SimilarBrameFen(null, X). The int argument is boxed and passed on unchanged.
   */
  public final void trackProductError(String errorTitle, Product product, int i) {
    z0_2.r("errorTitle", errorTitle);
    z0_2.r("product", product);
    Pricing pricing = product.pricing;
    this.shopSimilarAnalytics.trackShopSimilarError("colesapp:products:finder:results", new SimilarBrameFen(pricing != null ? pricing.promotionType : null, product.id), Integer.valueOf(i), errorTitle);
  }
}
