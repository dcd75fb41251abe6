/*
 * Holds the state of the order details screen and starts its background work when it is
 * constructed. uiState is the same flow object as viewState and starts as LoadingState(true). Once
 * it holds a LoadedResult list, addActiveOrder and updatePermissionItem rewrite that list by
 * replacing all items of one type. activeOrderState holds the current ActiveOrdersState and starts
 * as null. The constructor sends refresh ids from eventFlow to OrderDetailsListFlow and geofence
 * events to ReloadSignalCollector, and it launches OrderDetailsCollector only when
 * DEV_ORDERS_SMARTER_CNC is enabled.
 */
package app.orderdetails;

import androidx.lifecycle.ViewModel;

import app.adapter.DiffItem;
import app.analytics.products.DirectToBootTracker;
import kotlinx.coroutines.channels.Channel;
import app.lordania.CnCOrderContentItem;
import app.lordania.OrderDetailsDefaultContext;
import app.lordania.OrderWidgetStateMapper;
import app.lordania.PermissionItem;
import collections.CollectionUtils;
import app.crashlytics.report.BannerContentKt;
import app.ixtevel.FeatureFlagProvider;
import app.featureflags.FeatureFlag;
import app.location.LocationProvider;
import app.locationtracking.LoadedResult;
import app.locationtracking.LoadingState;
import app.messaging2.AppVersioningUseCase;
import fragmentgraphs.OrderStatusMapper;
import app.notifications2.PushRegistrationUseCase;
import app.onboarding.PermissionStatusChecker;
import app.session2.AliasedEventStream;
import app.task.MissingFieldThrower;
import app.ui.cart.CtaUtils;
import app.usecase.FetchOrderDetailsUseCase;
import app.usecase.NotifyCustomerArrivedUseCase;
import app.usecase.NotifyCustomerOnTheWayUseCase;
import channels.ChannelFactory;
import analytics2.SurveyAnalytics;
import velralix.order.VelraLixOrder;
import velralix.order.OrderError;
import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import java.util.ArrayList;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class OrderDetailsViewModel extends ViewModel {
    /**
     * Shared flow of order ids, created by CtaUtils.createSharedFlow and handed to
     * OrderDetailsListFlow in the constructor.
     */
    public final MutableSharedFlow eventFlow;
    public String orderId;
    public final SurveyAnalytics surveyAnalytics;
    public final PermissionStatusChecker permissionsFacade;
    public final OrderWidgetStateMapper activeOrderDelegateFactory;
    public final OrderStatusMapper orderDetailDelegateFactory;
    public final FetchOrderDetailsUseCase fetchOrderDetailsUseCase;
    public final NotifyCustomerOnTheWayUseCase notifyCustomerOnTheWayUseCase;
    public final NotifyCustomerArrivedUseCase notifyCustomerArrivedUseCase;
    public final DirectToBootTracker orderAnalytics;
    public final AppVersioningUseCase appVersioningUseCase;
    public final PushRegistrationUseCase pushRegistrationUseCase;
    public final LocationProvider locationSettings;
    /**
     * Starts as null; updatePermissionItem and ReadyOrderCollector read it and do nothing while it
     * holds no state.
     */
    public final MutableStateFlow activeOrderState;
    public final Flow effects;
    /**
     * uiState and viewState are one flow object, so a value set through either one is seen through
     * both.
     */
    public final MutableStateFlow uiState;
    public final MutableStateFlow viewState;
    /**
     * effects is built from this channel, so the effects sent here are the ones collectors of
     * effects observe.
     */
    public final Channel effectChannel;

    public OrderDetailsViewModel(FeatureFlagProvider featureToggleRepository, SurveyAnalytics surveyAnalytics, LocationProvider locationSettings, OrderWidgetStateMapper activeOrderDelegateFactory, AppVersioningUseCase appVersioningUseCase, AliasedEventStream cncGeoFenceNotifier, FetchOrderDetailsUseCase fetchOrderDetailsUseCase, NotifyCustomerArrivedUseCase notifyCustomerArrivedUseCase, NotifyCustomerOnTheWayUseCase notifyCustomerOnTheWayUseCase, PermissionStatusChecker permissionsFacade, PushRegistrationUseCase pushRegistrationUseCase, DirectToBootTracker orderAnalytics, OrderStatusMapper orderDetailDelegateFactory) {
        z0_2.r("fetchOrderDetailsUseCase", fetchOrderDetailsUseCase);
        z0_2.r("permissionsFacade", permissionsFacade);
        z0_2.r("activeOrderDelegateFactory", activeOrderDelegateFactory);
        z0_2.r("orderDetailDelegateFactory", orderDetailDelegateFactory);
        z0_2.r("notifyCustomerOnTheWayUseCase", notifyCustomerOnTheWayUseCase);
        z0_2.r("notifyCustomerArrivedUseCase", notifyCustomerArrivedUseCase);
        z0_2.r("orderAnalytics", orderAnalytics);
        z0_2.r("surveyAnalytics", surveyAnalytics);
        z0_2.r("appVersioningUseCase", appVersioningUseCase);
        z0_2.r("pushRegistrationUseCase", pushRegistrationUseCase);
        z0_2.r("cncGeoFenceNotifier", cncGeoFenceNotifier);
        z0_2.r("locationSettings", locationSettings);
        z0_2.r("featureToggleRepository", featureToggleRepository);
        this.fetchOrderDetailsUseCase = fetchOrderDetailsUseCase;
        this.permissionsFacade = permissionsFacade;
        this.activeOrderDelegateFactory = activeOrderDelegateFactory;
        this.orderDetailDelegateFactory = orderDetailDelegateFactory;
        this.notifyCustomerOnTheWayUseCase = notifyCustomerOnTheWayUseCase;
        this.notifyCustomerArrivedUseCase = notifyCustomerArrivedUseCase;
        this.orderAnalytics = orderAnalytics;
        this.surveyAnalytics = surveyAnalytics;
        this.appVersioningUseCase = appVersioningUseCase;
        this.pushRegistrationUseCase = pushRegistrationUseCase;
        this.locationSettings = locationSettings;
        this.eventFlow = CtaUtils.createSharedFlow();
        this.activeOrderState = r4_2.b(null);
        MutableStateFlow loadingFlow = r4_2.b(new LoadingState(true));
        this.uiState = loadingFlow;
        this.viewState = loadingFlow;
        this.effectChannel = ChannelFactory.createChannel(0, null, 7);
        this.effects = MissingFieldThrower.receiveAsFlow(this.effectChannel);
        // Refresh ids from eventFlow go to OrderDetailsListFlow, which also receives this view
        // model; this collection starts with the constructor.
        MissingFieldThrower.launchIn(new OrderDetailsListFlow(this.eventFlow, 14, this), e0_2.k0(this));
        // Every event on the geofence notifier's shared events runs ReloadSignalCollector, which
        // only launches a separate ReadyOrderCoroutine.
        MissingFieldThrower.launchIn(MissingFieldThrower.mapLatest(cncGeoFenceNotifier.sharedEvents, new ReloadSignalCollector(this, null)), e0_2.k0(this));
        // The flag is read only once, here, so toggling it later neither starts nor stops
        // OrderDetailsCollector for an existing instance.
        if (featureToggleRepository.isFlagEnabled(FeatureFlag.DEV_ORDERS_SMARTER_CNC)) {
            BannerContentKt.launch(e0_2.k0(this), null, null, new OrderDetailsCollector(this, null), 3);
        }
    }

    /**
     * Puts the order's mapped widget state first in the loaded list. It returns without change
     * unless uiState holds a LoadedResult, drops every CnCOrderContentItem, then inserts the
     * mapper's result at index 0, so [oldOrderItem, X, Y] becomes [newOrderItem, X, Y].
     * ReadyOrderCollector passes mask 6, which sets both bits, so the scope and error it hands in
     * are replaced by OrderDetailsDefaultContext and null.
     */
    public static void addActiveOrder(OrderDetailsViewModel orderDetailsViewModel, VelraLixOrder velraLixOrder, e0_2 scope, OrderError orderError, int mask) {
        // Bits 2 and 4 of the mask select the default scope and error.
        if ((mask & 2) != 0) {
            scope = OrderDetailsDefaultContext.INSTANCE;
        }
        if ((mask & 4) != 0) {
            orderError = null;
        }
        MutableStateFlow mutableStateFlow = orderDetailsViewModel.uiState;
        Object value = mutableStateFlow.getValue();
        LoadedResult loadedResult = value instanceof LoadedResult ? (LoadedResult) value : null;
        if (loadedResult == null) {
            return;
        }
        Iterable iterable = (Iterable) loadedResult.data;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!(((DiffItem) obj) instanceof CnCOrderContentItem)) {
                arrayList.add(obj);
            }
        }
        ArrayList mutableList = CollectionUtils.toMutableList(arrayList);
        mutableList.add(0, orderDetailsViewModel.activeOrderDelegateFactory.mapToUiState(velraLixOrder, orderError, scope));
        // A new LoadedResult is set instead of changing the old list, which was only filtered into
        // a copy.
        mutableStateFlow.setValue(new LoadedResult(mutableList));
    }

    /**
     * Rebuilds the permission prompt. It returns early unless the list is loaded and an active
     * order exists. It then removes every PermissionItem, asks permissionsFacade which permission
     * the order needs given whether it is collectible, and inserts the prompt built from that
     * answer only when one is built.
     */
    public final void updatePermissionItem() {
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value = mutableStateFlow.getValue();
        LoadedResult loadedResult = value instanceof LoadedResult ? (LoadedResult) value : null;
        if (loadedResult == null) {
            return;
        }
        ActiveOrdersState activeOrdersState = (ActiveOrdersState) this.activeOrderState.getValue();
        if (activeOrdersState == null) {
            return;
        }
        VelraLixOrder velraLixOrder = activeOrdersState.order;
        if (velraLixOrder == null) {
            return;
        }
        Iterable iterable = (Iterable) loadedResult.data;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!(((DiffItem) obj) instanceof PermissionItem)) {
                arrayList.add(obj);
            }
        }
        ArrayList mutableList = CollectionUtils.toMutableList(arrayList);
        RequiredPermission requiredPermission = this.permissionsFacade.getRequiredPermission(velraLixOrder.isCollectible());
        this.activeOrderDelegateFactory.getClass();
        PermissionItem buildPermissionPrompt = OrderWidgetStateMapper.buildPermissionPrompt(requiredPermission);
        if (buildPermissionPrompt != null) {
            // Index 1 places the prompt after the first remaining item, which is the slot after
            // the order item that addActiveOrder puts at 0; the filtered list needs at least one
            // item, or this insert throws IndexOutOfBoundsException.
            mutableList.add(1, buildPermissionPrompt);
        }
        mutableStateFlow.setValue(new LoadedResult(mutableList));
    }

    public final void refreshOrderDetails() {
        // Returns at once; the work runs in an EmitOrderIdCoroutine that receives this view model.
        BannerContentKt.launch(e0_2.k0(this), null, null, new EmitOrderIdCoroutine(this, null), 3);
    }

    /** A granted location permission changes which prompt the order needs. */
    public final void onLocationPermissionGranted() {
        updatePermissionItem();
    }

    public final MutableStateFlow<ActiveOrdersState> getActiveOrdersState() {
        return this.activeOrderState;
    }

    /**
     * Returns uiState, the same object as viewState.
     */
    public final MutableStateFlow<Object> getOrderDetailsState() {
        return this.uiState;
    }

    /** Each order id emitted here loads that order (OrderStatusCollector). */
    public final MutableSharedFlow<String> getRefreshSignals() {
        return this.eventFlow;
    }

    public final NotifyCustomerArrivedUseCase getMarkArrivedUseCase() {
        return this.notifyCustomerArrivedUseCase;
    }

    public final NotifyCustomerOnTheWayUseCase getTransitUseCase() {
        return this.notifyCustomerOnTheWayUseCase;
    }

    public final SurveyAnalytics getSurveyManager() {
        return this.surveyAnalytics;
    }

    /**
     * Exposes the channel behind effects, so anything sent here is read from effects.
     */
    public final Channel<Object> getEventChannel() {
        return this.effectChannel;
    }
}
