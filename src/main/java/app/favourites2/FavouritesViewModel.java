/*
 * Holds the state behind a favourites list view and forwards add-to-list and trolley actions to an
 * AddToListViewModel and a TrolleyViewModelImpl that it builds itself. The constructor wires
 * everything once. Observed favourite lists pass through DefaultListSelector, which writes
 * selectedList, and each new selection is turned into listItemsState through flatMapLatest.
 * List-sync signals feed listSyncState directly and, debounced by 500 ms, the refreshEvents chain.
 * refreshIfNeeded emits into refreshRequests, whose collector hands each request to
 * FavouritesEffectHandler, and all collectors run in the CoroutineScope from e0_2.k0(this).
 */
package app.favourites2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext;
import com.medallia.digital.mobilesdk.r4_2;

import analytics.AppAnalytics;
import app.analytics.products.FeatureState;
import analytics2.TrackingAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.SimilarBrameFen;
import app.analytics.products.TrolleyAnalytics;
import app.cache4.LastUpdatedTimeProvider;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import app.productitems.StateProducer;
import app.crashlytics.report.BannerContentKt;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.engine2.NoOpService;
import app.favourites.AddToListInteractions;
import app.favourites.AddToListViewModel;
import app.list.model.ListType;
import app.list.sync.ActionBase;
import app.catalogue3.CatalogueCallback;
import app.onboarding.NotificationPromptPolicy;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.reflect.CoroutineLauncher;
import app.screenstate.ScreenStateViewModelFactory;
import search.SearchDelegatesFactory;
import app.session2.AuthorizationStateEmitter;
import app.session2.SessionIdHolder;
import app.session2.SignalEventStream;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shop.ShopSimilarHandler;
import app.shoplist.ShoppingListItems;
import app.shopping.flow.IndexedFlow;
import shoppinglist.sort.ShoppingListComparator;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.ui.TrolleyViewModel;
import app.trolley.ui.TrolleyViewModelImpl;
import app.ui.cart.CtaUtils;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FavouritesViewModel extends ViewModel implements AddToListInteractions, TrolleyViewModel {
    public final TrackingAnalytics trackingAnalytics;
    public final ShoppingListAnalytics listAnalytics;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    public final FetchListUseCase fetchListUseCase;
    public final UpdateProductUseCase updateListUseCase;
    public final ActionBase favouriteListSyncService;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final ScreenStateViewModelFactory stringProvider;
    public final LastUpdatedTimeProvider lastUpdatedTimeProvider;
    public final SearchDelegatesFactory adapterDelegatesFactory;
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixUseCase brateNixUseCase;
    public final ProfileRepository profileRepository;
    public final AppAnalytics restrictedItemsAnalytics;
    public final ShopSimilarTracker shopSimilarAnalytics;
    public final ShopSimilarHandler shopSimilarHelper;
    public final SessionIdHolder sessionHandler;
    public final AddToListViewModel addToListViewModel;
    public final TrolleyViewModelImpl trolleyViewModel;
    /**
     * The selected favourite list. DefaultListSelector reads null as no selection and may also
     * write null when the lists are empty; the flatMapLatest in the constructor reads it.
     */
    public final MutableStateFlow selectedList;
    /**
     * eventChannel is the sending side and events is the same channel read as a flow. This is
     * separate from getEvents, which returns the trolley delegate's events instead.
     */
    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow events;
    public final kotlinx.coroutines.flow.Flow shopSimilarEvents;
    public final MutableLiveData liveData;
    public final StateFlow uiState;
    public final MediatorLiveData selectedTab;
    /**
     * The items of the current selection. refreshIfNeeded treats a ShoppingListItems value here as
     * already loaded.
     */
    public final androidx.lifecycle.LiveData listItemsState;
    public final androidx.lifecycle.LiveData listSyncState;
    /**
     * Debounced list-sync signals wrapped in FavouritesFlowMerger, then IndexedFlow, then
     * FavouritesFlowMerger again, each given this instance or an integer.
     */
    public final FavouritesFlowMerger refreshEvents;
    /**
     * refreshIfNeeded emits Unit into this flow.
     */
    public final MutableSharedFlow refreshRequests;

    /**
     * All 24 parameters go through z0_2.r before any field is set. featureToggleRepository,
     * permissionsUseCase, browseAsGuestUseCase, trolleyUpdateNotifier and trolleyAnalytics are not
     * kept as fields; they reach only the two delegates built below. authorizationNotifier and
     * listSyncNotifier are used only for the flows built further down.
     */
    public FavouritesViewModel(DispatcherProvider dispatcherProvider, ProfileRepository profileRepository, FeatureFlagProvider featureToggleRepository, TrackingAnalytics trackingAnalytics, ActionBase favouriteListSyncService, ShopSimilarHandler shopSimilarHelper, BrowseAsGuestUseCase browseAsGuestUseCase, AuthorizationStateEmitter authorizationNotifier, TabTitleProvider bottomNavTabSelectedNotifier, SignalEventStream listSyncNotifier, SessionIdHolder sessionHandler, UiFlags trolleyUpdateNotifier, FetchListUseCase fetchListUseCase, UpdateProductUseCase updateListUseCase, NotificationPromptPolicy permissionsUseCase, BrateNixUseCase brateNixUseCase, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, SearchDelegatesFactory adapterDelegatesFactory, LastUpdatedTimeProvider lastUpdatedTimeProvider, ScreenStateViewModelFactory stringProvider, ShoppingListAnalytics listAnalytics, AppAnalytics restrictedItemsAnalytics, ShopSimilarTracker shopSimilarAnalytics, TrolleyAnalytics trolleyAnalytics) {
        com.google.android.play.core.assetpacks.z0_2.r("trackingAnalytics", trackingAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("listAnalytics", listAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("bottomNavTabSelectedNotifier", bottomNavTabSelectedNotifier);
        com.google.android.play.core.assetpacks.z0_2.r("listSyncNotifier", listSyncNotifier);
        com.google.android.play.core.assetpacks.z0_2.r("authorizationNotifier", authorizationNotifier);
        com.google.android.play.core.assetpacks.z0_2.r("trolleyUpdateNotifier", trolleyUpdateNotifier);
        com.google.android.play.core.assetpacks.z0_2.r("fetchListUseCase", fetchListUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("updateListUseCase", updateListUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("favouriteListSyncService", favouriteListSyncService);
        com.google.android.play.core.assetpacks.z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("stringProvider", stringProvider);
        com.google.android.play.core.assetpacks.z0_2.r("lastUpdatedTimeProvider", lastUpdatedTimeProvider);
        com.google.android.play.core.assetpacks.z0_2.r("adapterDelegatesFactory", adapterDelegatesFactory);
        com.google.android.play.core.assetpacks.z0_2.r("dispatcherProvider", dispatcherProvider);
        com.google.android.play.core.assetpacks.z0_2.r("brateNixUseCase", brateNixUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("permissionsUseCase", permissionsUseCase);
        com.google.android.play.core.assetpacks.z0_2.r("trolleyAnalytics", trolleyAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("profileRepository", profileRepository);
        com.google.android.play.core.assetpacks.z0_2.r("restrictedItemsAnalytics", restrictedItemsAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("shopSimilarAnalytics", shopSimilarAnalytics);
        com.google.android.play.core.assetpacks.z0_2.r("shopSimilarHelper", shopSimilarHelper);
        com.google.android.play.core.assetpacks.z0_2.r("sessionHandler", sessionHandler);
        com.google.android.play.core.assetpacks.z0_2.r("featureToggleRepository", featureToggleRepository);
        this.trackingAnalytics = trackingAnalytics;
        this.listAnalytics = listAnalytics;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.fetchListUseCase = fetchListUseCase;
        this.updateListUseCase = updateListUseCase;
        this.favouriteListSyncService = favouriteListSyncService;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.stringProvider = stringProvider;
        this.lastUpdatedTimeProvider = lastUpdatedTimeProvider;
        this.adapterDelegatesFactory = adapterDelegatesFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.brateNixUseCase = brateNixUseCase;
        this.profileRepository = profileRepository;
        this.restrictedItemsAnalytics = restrictedItemsAnalytics;
        this.shopSimilarAnalytics = shopSimilarAnalytics;
        this.shopSimilarHelper = shopSimilarHelper;
        this.sessionHandler = sessionHandler;
        // Every AddToListInteractions method of this class forwards here, and the delegate shares
        // the same updateListUseCase, fetchListUseCase and listAnalytics instances.
        this.addToListViewModel = new AddToListViewModel(dispatcherProvider, updateListUseCase, permissionsUseCase, fetchListUseCase, listAnalytics, featureToggleRepository);
        // Backs getEvents, getState and addToTrolley.
        this.trolleyViewModel = new TrolleyViewModelImpl(trolleyUpdateNotifier, trolleyAnalytics, browseAsGuestUseCase);
        MutableStateFlow selectedListFlow = r4_2.b(null);
        this.selectedList = selectedListFlow;
        Channel channelSender = ChannelFactory.create(0, null, 7);
        this.eventChannel = channelSender;
        this.events = MissingFieldThrower.asFlow(channelSender);
        this.shopSimilarEvents = shopSimilarHelper.getEventFlow();
        this.liveData = new MutableLiveData();
        // uiState is produced on Dispatchers.IO from a ProductItemDataSourceBuilder given this
        // instance mid-construction, so every field assigned after this line is still null when
        // the builder is created.
        StateFlow stateFlow = StateProducer.produce(kotlinx.coroutines.e0_2.k0(this), kotlinx.coroutines.Dispatchers.getIO(), new ProductItemDataSourceBuilder(this));
        this.uiState = stateFlow;
        // The cast requires fetchListUseCase to be a ShoppingListQueries, or construction fails
        // with ClassCastException. Lists are observed with ShoppingListComparator.instance, and
        // each emission runs DefaultListSelector, which reads selectedList, assigned above.
        kotlinx.coroutines.flow.Flow favouriteListsFlow = MissingFieldThrower.onEach(((ShoppingListQueries) fetchListUseCase).observeLists(ListType.FAVOURITE, ShoppingListComparator.instance), new DefaultListSelector(this, null));
        // Without these two launches, uiState would not be collected here, and DefaultListSelector
        // would never run, so selectedList would never be written.
        MissingFieldThrower.launchIn(stateFlow, kotlinx.coroutines.e0_2.k0(this));
        MissingFieldThrower.launchIn(favouriteListsFlow, kotlinx.coroutines.e0_2.k0(this));
        MediatorLiveData distinctSelectedTab = com.google.crypto.tink.internal.w_2.B0(bottomNavTabSelectedNotifier.selectedTab);
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // The mediator must exist before TabFilterObserver, which holds it. Tab values reach the
        // mediator through a CatalogueCallback wrapping that observer, fed from
        // distinctSelectedTab.
        TabFilterObserver valueSetter = new TabFilterObserver(0, mediatorLiveData);
        mediatorLiveData.addSource(distinctSelectedTab, new CatalogueCallback(12, valueSetter));
        this.selectedTab = mediatorLiveData;
        // Items are recomputed for each new selection. With flatMapLatest, the items of an older
        // selection stop being followed when a newer one arrives.
        this.listItemsState = r4_2.s(MissingFieldThrower.flowOn(MissingFieldThrower.flatMapLatest(selectedListFlow, (list, continuation) -> SelectedListItemsKt.selectedListItems(this, (ShoppingList) list)), kotlinx.coroutines.Dispatchers.getDefault()), kotlinx.coroutines.e0_2.k0(this).getCoroutineContext(), 2);
        MutableSharedFlow signals = listSyncNotifier.signals;
        // listSyncState and the debounced chain read the same signals flow, so every signal
        // reaches listSyncState while refreshEvents sees only the last one of a burst.
        this.listSyncState = r4_2.s(signals, kotlinx.coroutines.e0_2.k0(this).getCoroutineContext(), 2);
        // Example: signals at 0, 200 and 400 ms let only the 400 ms one through, at 900 ms, once
        // 500 ms pass with no newer signal.
        kotlinx.coroutines.flow.Flow flowDebounce = MissingFieldThrower.debounce(signals, 500L);
        FavouritesFlowMerger favouritesHandler = new FavouritesFlowMerger(flowDebounce, this, 1);
        IndexedFlow indexedFlow = new IndexedFlow(favouritesHandler, 2);
        this.refreshEvents = new FavouritesFlowMerger(indexedFlow, this, 2);
        MutableSharedFlow authorizationEvents = authorizationNotifier.events;
        // Authorization events are collected for the whole life of the instance, each one handled
        // by FavouritesSignalHandler.
        MissingFieldThrower.launchIn(MissingFieldThrower.onEach(new IndexedFlow(authorizationEvents, 3), new FavouritesSignalHandler(this, null)), kotlinx.coroutines.e0_2.k0(this));
        // refreshRequests is created before its collector is launched, because that collector
        // wraps this very flow in FavouritesFlowMerger.
        MutableSharedFlow flowCreateFlow = CtaUtils.createSharedFlow();
        this.refreshRequests = flowCreateFlow;
        // refreshRequests is exposed so callers can push requests. Each request is handled by
        // FavouritesEffectHandler through the collector launched here.
        MissingFieldThrower.launchIn(MissingFieldThrower.onEach(new FavouritesFlowMerger(flowCreateFlow, this, 0), new FavouritesEffectHandler(this, null)), kotlinx.coroutines.e0_2.k0(this));
    }

    @Override
    public final void addProductToList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listContext) {
        com.google.android.play.core.assetpacks.z0_2.r("currentProduct", currentProduct);
        com.google.android.play.core.assetpacks.z0_2.r("shoppingListItem", shoppingListItem);
        com.google.android.play.core.assetpacks.z0_2.r("listName", listName);
        this.addToListViewModel.addProductToList(currentProduct, shoppingListItem, listName, listContext);
    }

    @Override
    public final void addProductToListById(Product product, ListOperationContext listContext, Long listId) {
        com.google.android.play.core.assetpacks.z0_2.r("product", product);
        // listId is a boxed Long and is forwarded without going through z0_2.r, so null reaches
        // the delegate as given.
        this.addToListViewModel.addProductToListById(product, listContext, listId);
    }

    @Override
    public final void setProductSelected(Product product, ListOperationContext listContext, boolean selected) {
        com.google.android.play.core.assetpacks.z0_2.r("product", product);
        // addToFavourites calls this with selected set to true.
        this.addToListViewModel.setProductSelected(product, listContext, selected);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getEvents() {
        // Returns the trolley delegate's events, not the events field built from eventChannel.
        return this.trolleyViewModel.events;
    }

    @Override
    public final MutableSharedFlow getState() {
        // Hands out the delegate's MutableSharedFlow itself, so anything a caller emits into it
        // changes the delegate's state.
        return this.trolleyViewModel.state;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getFeedbackEvents() {
        // Feedback events come from the add-to-list delegate, as navigation events do in
        // getNavigationEvents.
        return this.addToListViewModel.feedbackFlow;
    }

    @Override
    public final void replaceProductInList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listContext) {
        com.google.android.play.core.assetpacks.z0_2.r("currentProduct", currentProduct);
        com.google.android.play.core.assetpacks.z0_2.r("shoppingListItem", shoppingListItem);
        com.google.android.play.core.assetpacks.z0_2.r("listName", listName);
        this.addToListViewModel.replaceProductInList(currentProduct, shoppingListItem, listName, listContext);
    }

    @Override
    public final void addGenericProductToList(String genericProduct, ShoppingListItem shoppingListItem, String listName) {
        com.google.android.play.core.assetpacks.z0_2.r("genericProduct", genericProduct);
        com.google.android.play.core.assetpacks.z0_2.r("shoppingListItem", shoppingListItem);
        com.google.android.play.core.assetpacks.z0_2.r("listName", listName);
        this.addToListViewModel.addGenericProductToList(genericProduct, shoppingListItem, listName);
    }

    @Override
    public final void removeGenericProductFromList(String genericProduct, ShoppingListItem shoppingListItem, String listName) {
        com.google.android.play.core.assetpacks.z0_2.r("genericProduct", genericProduct);
        com.google.android.play.core.assetpacks.z0_2.r("shoppingListItem", shoppingListItem);
        com.google.android.play.core.assetpacks.z0_2.r("listName", listName);
        this.addToListViewModel.removeGenericProductFromList(genericProduct, shoppingListItem, listName);
    }

    @Override
    public final void addToTrolley(AnalyticsProduct product, String productId, String sessionId, boolean isFromBoughtWithProduct, boolean isClubCardDiscount, boolean openPicker, TrolleyPickerBundle trolleyPickerBundle, boolean trackEvent) {
        // Only sessionId goes through z0_2.r; the product, productId and trolleyPickerBundle are
        // forwarded without it.
        com.google.android.play.core.assetpacks.z0_2.r("sessionId", sessionId);
        this.trolleyViewModel.addToTrolley(product, productId, sessionId, isFromBoughtWithProduct, isClubCardDiscount, openPicker, trolleyPickerBundle, trackEvent);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getNavigationEvents() {
        return this.addToListViewModel.navigationFlow;
    }

    @Override
    public final void removeItemFromList(ShoppingListItem shoppingListItem, ListOperationContext listContext) {
        com.google.android.play.core.assetpacks.z0_2.r("shoppingListItem", shoppingListItem);
        this.addToListViewModel.removeItemFromList(shoppingListItem, listContext);
    }

    /**
     * Selects the product in a favourites context built around the product-card operation type.
     * getCurrentTabTitle is called twice, once for each of two context arguments, and the feature
     * state is always Disabled.
     */
    public final void addToFavourites(Product productToAdd) {
        ListType listType = ListType.FAVOURITE;
        TabTitleProvider tabTitleProvider = this.bottomNavTabSelectedNotifier;
        String currentTabTitle = tabTitleProvider.getCurrentTabTitle();
        String currentTabTitle2 = tabTitleProvider.getCurrentTabTitle();
        TrolleyAnalyticsContext.Favourites favourites = TrolleyAnalyticsContext.Favourites.INSTANCE;
        setProductSelected(productToAdd, new ListOperationContext(favourites, listType, ListOperationContextType.ProductCard.INSTANCE, currentTabTitle, currentTabTitle2, null, null, null, null, 0, 1, FeatureState.Disabled), true);
    }

    /**
     * Starts two independent coroutines: removeItemAndNotify on Dispatchers.Default and
     * selectProductMethod with no extra context. It then calls trackRemoveFromCart at once. None
     * of the three waits for the others, so the analytics call can run before the item is removed.
     */
    public final void syncListItem(ShoppingListItem shoppingListItem, ShoppingListProduct shoppingListProduct) {
        kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        BannerContentKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getDefault(), null, (scope, continuation) -> RemoveItemAndNotifyKt.removeItemAndNotify(this, shoppingListItem, (kotlin.coroutines.Continuation) continuation), 2);
        BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(this), null, null, (scope, continuation) -> SelectProductMethodKt.selectProductMethod(this, shoppingListProduct, (kotlin.coroutines.Continuation) continuation), 3);
        this.listAnalytics.trackRemoveFromCart(shoppingListProduct);
    }

    public final void reportFavouriteError(String errorTitle, Product product, int statusCode) {
        com.google.android.play.core.assetpacks.z0_2.r("errorTitle", errorTitle);
        com.google.android.play.core.assetpacks.z0_2.r("product", product);
        Pricing pricing = product.pricing;
        // A product without pricing reports a null promotion type. The error is filed under the
        // fixed "storeapp:favourites" value, with the status code boxed.
        this.shopSimilarAnalytics.trackShopSimilarError("storeapp:favourites", new SimilarBrameFen(pricing != null ? pricing.promotionType : null, product.id), Integer.valueOf(statusCode), errorTitle);
    }

    // Starts a reload unless the list items are already shown; returns whether one was started.
    public final boolean refreshIfNeeded() {
        // A null value, before any items arrive, is not a ShoppingListItems either, so an early
        // call also starts a refresh.
        boolean shouldRefresh = !(this.listItemsState.getValue() instanceof ShoppingListItems);
        if (shouldRefresh) {
            // emit can suspend, so it runs in a launched coroutine. The method returns without
            // waiting for FavouritesEffectHandler to handle the request.
            BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(this), null, null, (scope, continuation) -> this.refreshRequests.emit(kotlin.Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation), 3);
        }
        return shouldRefresh;
    }
}
