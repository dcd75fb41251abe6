/*
 * View model for the suggested-list details screen. The constructor turns a product data source
 * flow and loadingState into a single uiState through SuggestedListMapper. It also opens an event
 * channel exposed as eventFlow and finally launches InitCoroutine in the view model's scope. List
 * edits go to an AddToListViewModel and trolley actions to a TrolleyViewModelImpl, both built
 * here. The interface methods below only check some arguments and delegate. BrateNixCollector uses
 * this instance to launch BrateNixUpdateCoroutine in the same scope.
 */
package app.suggestedlist;

import androidx.lifecycle.ViewModel;

import app.analytics.products.TrolleyAnalytics;
import kotlinx.coroutines.channels.Channel;
import app.coroutine.builders.CoroutineBuilders;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.favourites.AddToListInteractions;
import app.favourites.AddToListViewModel;
import channels.ChannelFactory;
import app.listsync.ShoppingListRepository;
import app.locationtracking.LoadingState;
import app.onboarding.NotificationPromptPolicy;
import app.profile3.BrowseAsGuestUseCase;
import app.reflect.CoroutineLauncher;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.ui.TrolleyViewModel;
import app.trolley.ui.TrolleyViewModelImpl;
import app.ui.support.AppHelper;
import app.util.HashUtils;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.list.v2.SuggestedListDetailsNavigationItem;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.Dispatchers;

import listflow.FetchListUseCase;

public final class SuggestedListDetailsViewModel extends ViewModel implements AddToListInteractions, TrolleyViewModel {
    public final SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle bundle;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    public final AddToListViewModel listActions;
    public final ShoppingListAnalytics listAnalytics;
    /**
     * Built from LoadingState(false) and fed into the combine behind uiState. Each value it emits
     * re-runs SuggestedListMapper with the latest non-null data source. While it holds a
     * LoadingState, the mapped state is LoadingState whatever the data source holds.
     */
    public final MutableStateFlow loadingState;
    public final ShoppingListRepository shoppingListRepo;
    public final BrateNixUseCase brateNixUseCase;
    public final SessionIdHolder sessionHandler;
    /**
     * Created here rather than injected, so the events and state returned by getEvents and
     * getState belong to this view model.
     */
    public final TrolleyViewModelImpl trolleyActions;
    /**
     * Emits whatever SuggestedListMapper returns, that is LoadingState, UiFailure or a
     * LoadedResult wrapping SuggestedListUiState; stateIn is given LoadingState(false) as its
     * initial value.
     */
    public final StateFlow uiState;

    public SuggestedListDetailsViewModel(SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle bundle, ShoppingListRepository shoppingListRepo, SessionIdHolder sessionHandler, DispatcherProvider dispatcherProvider, FetchListUseCase fetchListUseCase, UpdateProductUseCase updateProductUseCase, BrateNixUseCase brateNixUseCase, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, BrowseAsGuestUseCase browseAsGuestUseCase, NotificationPromptPolicy permissionsUseCase, UiFlags trolleyUpdateNotifier, ShoppingListAnalytics listAnalytics, TrolleyAnalytics trolleyAnalytics, FeatureFlagProvider featureToggleRepository, TabTitleProvider bottomNavTabSelectedNotifier) {
        z0_2.r("bundle", bundle);
        z0_2.r("shoppingListRepo", shoppingListRepo);
        z0_2.r("sessionHandler", sessionHandler);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("fetchListUseCase", fetchListUseCase);
        z0_2.r("updateProductUseCase", updateProductUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
        z0_2.r("permissionsUseCase", permissionsUseCase);
        z0_2.r("trolleyUpdateNotifier", trolleyUpdateNotifier);
        z0_2.r("listAnalytics", listAnalytics);
        z0_2.r("trolleyAnalytics", trolleyAnalytics);
        z0_2.r("featureToggleRepository", featureToggleRepository);
        z0_2.r("bottomNavTabSelectedNotifier", bottomNavTabSelectedNotifier);
        this.bundle = bundle;
        this.shoppingListRepo = shoppingListRepo;
        this.sessionHandler = sessionHandler;
        this.brateNixUseCase = brateNixUseCase;
        this.listAnalytics = listAnalytics;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        // Both helpers get only the dependencies they need. bundle, shoppingListRepo,
        // sessionHandler and brateNixUseCase stay on this object instead.
        this.listActions = new AddToListViewModel(dispatcherProvider, updateProductUseCase, permissionsUseCase, fetchListUseCase, listAnalytics, featureToggleRepository);
        this.trolleyActions = new TrolleyViewModelImpl(trolleyUpdateNotifier, trolleyAnalytics, browseAsGuestUseCase);
        this.loadingState = r4_2.b(new LoadingState(false));
        // Kept as a local: it reaches the UI only through the combine below, where filterNotNull
        // drops null values. The producer runs on Dispatchers.getIO() and receives this view
        // model, fetchListUseCase and localTrolleyCrudUseCase.
        StateFlow pricingContext$delegate = app.productitems.StateProducer.produce(e0_2.k0(this), Dispatchers.getIO(), new ProductItemDataSourceBuilder(this, fetchListUseCase, localTrolleyCrudUseCase));
        // events must be assigned before eventFlow wraps it. Swapping these two lines would pass a
        // null channel to asFlow, because the fields start null until assigned.
        this.events = ChannelFactory.createChannel(0, null, 7);
        this.eventFlow = MissingFieldThrower.asFlow(this.events);
        // The mapper instance built here only serves invoke, which creates a fresh mapper for
        // every combined pair of values.
        this.uiState = MissingFieldThrower.stateIn(MissingFieldThrower.combine(kotlinx.coroutines.flow.FlowKt.filterNotNull(pricingContext$delegate), this.loadingState, new SuggestedListMapper(null)), e0_2.k0(this), AppHelper.oneSource, new LoadingState(false));
        // Launched last, after every field has been assigned, because InitCoroutine receives this
        // view model.
        CoroutineBuilders.launch(e0_2.k0(this), null, null, new InitCoroutine(this, null), 3);
    }

    /**
     * Flow view of events, assigned in the constructor.
     */
    public final kotlinx.coroutines.flow.Flow eventFlow;

    public final Channel events;

    /**
     * product, shoppingListItem and the list name are checked together, but context is not in the
     * checked set and goes through as given.
     */
    @Override
    public final void addProductToList(Product product, ShoppingListItem shoppingListItem, String str, ListOperationContext context) { HashUtils.checkArgsNotNull("currentProduct", product, "shoppingListItem", shoppingListItem, "listName", str); listActions.addProductToList(product, shoppingListItem, str, context); }
    @Override
    public final void addProductToListById(Product product, ListOperationContext context, Long l) { z0_2.r("product", product); listActions.addProductToListById(product, context, l); }
    @Override
    public final void setProductSelected(Product product, ListOperationContext context, boolean z) { z0_2.r("product", product); listActions.setProductSelected(product, context, z); }
    /**
     * Navigation events come from listActions, not from eventFlow or the trolley events.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow getNavigationEvents() { return listActions.navigationFlow; }
    @Override
    public final void replaceProductInList(Product product, ShoppingListItem shoppingListItem, String str, ListOperationContext context) { HashUtils.checkArgsNotNull("currentProduct", product, "shoppingListItem", shoppingListItem, "listName", str); listActions.replaceProductInList(product, shoppingListItem, str, context); }
    /**
     * Trolley events from trolleyActions; these are a different stream from eventFlow and
     * getNavigationEvents.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow getEvents() { return trolleyActions.events; }
    @Override
    public final MutableSharedFlow getState() { return trolleyActions.state; }
    @Override
    public final void addGenericProductToList(String str, ShoppingListItem shoppingListItem, String str2) { HashUtils.checkStringArgsNotNull("genericProduct", str, "shoppingListItem", shoppingListItem, "listName", str2); listActions.addGenericProductToList(str, shoppingListItem, str2); }
    @Override
    public final kotlinx.coroutines.flow.Flow getFeedbackEvents() { return listActions.feedbackFlow; }
    @Override
    public final void removeGenericProductFromList(String str, ShoppingListItem shoppingListItem, String str2) { HashUtils.checkStringArgsNotNull("genericProduct", str, "shoppingListItem", shoppingListItem, "listName", str2); listActions.removeGenericProductFromList(str, shoppingListItem, str2); }
    @Override
    public final void addToTrolley(AnalyticsProduct analyticsProduct, String str, String str2, boolean z, boolean z2, boolean z3, TrolleyPickerBundle trolleyPickerBundle, boolean z4) { z0_2.r("sessionId", str2); trolleyActions.addToTrolley(analyticsProduct, str, str2, z, z2, z3, trolleyPickerBundle, z4); }
    @Override
    public final void removeItemFromList(ShoppingListItem shoppingListItem, ListOperationContext context) { z0_2.r("shoppingListItem", shoppingListItem); listActions.removeItemFromList(shoppingListItem, context); }

}
