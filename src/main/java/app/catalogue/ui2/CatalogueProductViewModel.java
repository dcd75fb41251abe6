/*
 * Backs the catalogue product screen and implements both the list interactions and the trolley
 * interface by delegating. List operations go to an AddToListViewModel, while trolley actions,
 * state and events go to a TrolleyViewModelImpl; the constructor builds both from the injected use
 * cases. The constructor also wires the screen state: stateFlow is combined with a flow of product
 * item data sources into pairs, and the result is wrapped into the LiveData held in state.
 * loadProductPage starts each fetch on its own coroutine. The SKU click handlers in this package
 * read listAnalytics and bottomNavTabSelectedNotifier from here directly.
 */
package app.catalogue.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.products.TrolleyAnalytics;
import app.category.ProductSearchDataSource;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.favourites.AddToListInteractions;
import app.favourites.AddToListViewModel;
import app.onboarding.NotificationPromptPolicy;
import app.profile3.BrowseAsGuestUseCase;
import app.productitems.StateProducer;
import app.reflect.CoroutineLauncher;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.orders.widget.OrdersListFlow;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.ui.TrolleyViewModel;
import app.trolley.ui.TrolleyViewModelImpl;
import app.ui.cart.CtaUtils;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct.AnalyticsCatalogueInfo;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import paramchecks.HashUtils;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.Dispatchers;

import catalogue.CatalogueSource;
import catalogue.product.DelegatesFactory;
import listflow.FetchListUseCase;
import analytics2.TrackingAnalytics;

public final class CatalogueProductViewModel extends ViewModel implements AddToListInteractions, TrolleyViewModel {
    public final SessionIdHolder sessionHandler;
    public final DelegatesFactory delegatesFactory;
    public final BrateNixUseCase brateNixUseCase;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    /**
     * Read directly by the SKU click handlers to record add and favourite actions, besides being
     * passed to AddToListViewModel.
     */
    public final ShoppingListAnalytics listAnalytics;
    /**
     * Source of the current tab title that the click handlers put into each ListOperationContext.
     */
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    /**
     * Owns the trolley state and events returned by getState and getEvents, and carries out
     * addToTrolley.
     */
    public final TrolleyViewModelImpl stateHolder;
    public final CatalogueSource catalogueUseCase;
    public final ProductSearchDataSource productSearchUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final FetchListUseCase fetchListUseCase;
    public final TrackingAnalytics trackingAnalytics;
    public final MutableLiveData listChannel;
    public final androidx.lifecycle.LiveData state;
    public final MutableLiveData productChannel;
    /**
     * Target of every list operation here and source of the feedback and navigation flows.
     */
    public final AddToListViewModel shoppingListOperations;
    /**
     * Supplies the first half of each pair built in the constructor; the other half is the item
     * data source.
     */
    public final MutableSharedFlow stateFlow;

    public CatalogueProductViewModel(CatalogueSource catalogueUseCase, DelegatesFactory delegatesFactory, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, ProductSearchDataSource productSearchUseCase, UpdateProductUseCase updateProductUseCase, FetchListUseCase fetchListUseCase, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, BrateNixUseCase brateNixUseCase, BrowseAsGuestUseCase browseAsGuestUseCase, NotificationPromptPolicy permissionsUseCase, ShoppingListAnalytics listAnalytics, UiFlags trolleyUpdateNotifier, TabTitleProvider bottomNavTabSelectedNotifier, TrolleyAnalytics trolleyAnalytics, SessionIdHolder sessionHandler, FeatureFlagProvider featureToggleRepository) {
        super();

        // Each of the seventeen parameters is passed to z0_2.r under its own name before any field
        // is assigned.
        z0_2.r("catalogueUseCase", catalogueUseCase);
        z0_2.r("delegatesFactory", delegatesFactory);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("productSearchUseCase", productSearchUseCase);
        z0_2.r("updateProductUseCase", updateProductUseCase);
        z0_2.r("fetchListUseCase", fetchListUseCase);
        z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
        z0_2.r("permissionsUseCase", permissionsUseCase);
        z0_2.r("listAnalytics", listAnalytics);
        z0_2.r("trolleyUpdateNotifier", trolleyUpdateNotifier);
        z0_2.r("bottomNavTabSelectedNotifier", bottomNavTabSelectedNotifier);
        z0_2.r("trolleyAnalytics", trolleyAnalytics);
        z0_2.r("sessionHandler", sessionHandler);
        z0_2.r("featureToggleRepository", featureToggleRepository);

        this.catalogueUseCase = catalogueUseCase;
        this.delegatesFactory = delegatesFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.productSearchUseCase = productSearchUseCase;
        this.fetchListUseCase = fetchListUseCase;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.listAnalytics = listAnalytics;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.sessionHandler = sessionHandler;
        // The list delegate receives the same dispatcherProvider, fetchListUseCase and
        // listAnalytics instances this view model keeps in its fields. It also gets
        // updateProductUseCase, permissionsUseCase and featureToggleRepository, which are not
        // stored here.
        this.shoppingListOperations = new AddToListViewModel(dispatcherProvider, updateProductUseCase, permissionsUseCase, fetchListUseCase, listAnalytics, featureToggleRepository);
        // trolleyUpdateNotifier, trolleyAnalytics and browseAsGuestUseCase are used only through
        // this delegate and are not stored on the view model.
        this.stateHolder = new TrolleyViewModelImpl(trolleyUpdateNotifier, trolleyAnalytics, browseAsGuestUseCase);
        this.productChannel = new MutableLiveData();
        this.listChannel = new MutableLiveData();
        // stateFlow must be assigned before the next line reads it into stateSource for the
        // combine below.
        this.stateFlow = CtaUtils.createStateFlow();

        MutableSharedFlow stateSource = this.stateFlow;

        // Item data sources come from StateProducer, which runs on the IO dispatcher in the scope
        // from e0_2.k0(this) and uses a ProductItemDataSourceBuilder that holds this view model.
        Flow flowA = StateProducer.produce(e0_2.k0(this), Dispatchers.getIO(), new ProductItemDataSourceBuilder(this));

        // Null data sources are dropped before combining. The lambda packs each detail with its
        // data source into a kotlin.Pair, so downstream code receives Pair(detail, dataSource)
        // rather than two separate values.
        Flow productsFlow = MissingFieldThrower.combine(stateSource, MissingFieldThrower.filterNotNull(flowA), (detail, dataSource, continuation) -> new kotlin.Pair(detail, dataSource));

        // The exposed LiveData comes from r4_2.s applied to an OrdersListFlow over the paired
        // flow, using the coroutine context of the same scope as above.
        this.state = r4_2.s(new OrdersListFlow(productsFlow, 2, this), e0_2.k0(this).getCoroutineContext(), 2);
    }

    /**
     * Loads the catalogue product named by the deeplink query; the analytics info is tracked with
     * the loaded product when present.
     */
    public final void loadProductPage(String deeplinkQuery, AnalyticsCatalogueInfo analyticsCatalogueInfo) {
        z0_2.r("deeplinkQuery", deeplinkQuery);
        // Each call launches a separate coroutine with a new CatalogueProductLoader and returns at
        // once. Two quick calls therefore run two loads, and nothing here cancels the earlier one.
        CoroutineLauncher.launch(e0_2.k0(this), null, null, (scope, continuation) -> new CatalogueProductLoader(this, deeplinkQuery, analyticsCatalogueInfo).load((kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public void addProductToList(Product product, ShoppingListItem shoppingListItem, String listName, ListOperationContext trackingContext) {
        // The product is checked under the label currentProduct; trackingContext is not part of
        // the check.
        HashUtils.checkNotNullParams("currentProduct", product, "shoppingListItem", shoppingListItem, "listName", listName);
        this.shoppingListOperations.addProductToList(product, shoppingListItem, listName, trackingContext);
    }

    @Override
    public void addProductToListById(Product product, ListOperationContext trackingContext, Long listId) {
        z0_2.r("product", product);
        // listId may be null, which is what CatalogueAddToListHandler passes.
        this.shoppingListOperations.addProductToListById(product, trackingContext, listId);
    }

    @Override
    public void setProductSelected(Product product, ListOperationContext trackingContext, boolean selected) {
        z0_2.r("product", product);
        // FavouriteClickHandler reaches this with selected set to true.
        this.shoppingListOperations.setProductSelected(product, trackingContext, selected);
    }

    @Override
    public Flow getEvents() {
        // Trolley events and state come from stateHolder, while feedback and navigation events
        // come from shoppingListOperations. Each getter returns the delegate's field as it is.
        return this.stateHolder.events;
    }

    @Override
    public MutableSharedFlow getState() {
        return this.stateHolder.state;
    }

    @Override
    public Flow getFeedbackEvents() {
        return this.shoppingListOperations.feedbackFlow;
    }

    @Override
    public void replaceProductInList(Product product, ShoppingListItem shoppingListItem, String listName, ListOperationContext trackingContext) {
        HashUtils.checkNotNullParams("currentProduct", product, "shoppingListItem", shoppingListItem, "listName", listName);
        this.shoppingListOperations.replaceProductInList(product, shoppingListItem, listName, trackingContext);
    }

    @Override
    public void addGenericProductToList(String product, ShoppingListItem shoppingListItem, String listName) {
        // The generic variants take a plain string product and check it with
        // checkNotNullParamsGeneric under the label genericProduct.
        HashUtils.checkNotNullParamsGeneric("genericProduct", product, "shoppingListItem", shoppingListItem, "listName", listName);
        this.shoppingListOperations.addGenericProductToList(product, shoppingListItem, listName);
    }

    @Override
    public void removeGenericProductFromList(String product, ShoppingListItem shoppingListItem, String listName) {
        HashUtils.checkNotNullParamsGeneric("genericProduct", product, "shoppingListItem", shoppingListItem, "listName", listName);
        this.shoppingListOperations.removeGenericProductFromList(product, shoppingListItem, listName);
    }

    @Override
    public void addToTrolley(AnalyticsProduct product, String source, String sessionId, boolean showAddedMessage, boolean isQuickAdd, boolean isFirstOfServingType, TrolleyPickerBundle bundle, boolean isNewAddToCartFlow) {
        // Only sessionId is passed to z0_2.r here; the other arguments go to stateHolder as given.
        z0_2.r("sessionId", sessionId);
        this.stateHolder.addToTrolley(product, source, sessionId, showAddedMessage, isQuickAdd, isFirstOfServingType, bundle, isNewAddToCartFlow);
    }

    @Override
    public Flow getNavigationEvents() {
        return this.shoppingListOperations.navigationFlow;
    }

    @Override
    public void removeItemFromList(ShoppingListItem shoppingListItem, ListOperationContext trackingContext) {
        z0_2.r("shoppingListItem", shoppingListItem);
        // The tracking context is forwarded without a check, as in the other list operations.
        this.shoppingListOperations.removeItemFromList(shoppingListItem, trackingContext);
    }
}
