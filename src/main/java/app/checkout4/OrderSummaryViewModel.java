/*
 * Holds the state of the order summary screen as one immutable OrderSummaryViewState inside a
 * MutableStateFlow. It exposes that state as a mapped read-only StateFlow and also offers a
 * one-shot event channel. The constructor builds the first state from the incoming
 * CheckoutOrderSummary and then hands itself and the payment notifier to OrderSummaryLaunchers.
 * Every state change here is a read-copy-compareAndSet loop that retries until no other writer has
 * replaced the value in between, and it uses OrderSummaryViewState.copy with a bit mask to choose
 * which fields change. Refresh, placing the order, payment links, payment verification and
 * contacting help are handed to OrderSummaryLaunchers, which receives this view model.
 */
package app.checkout4;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummarySuccess;
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo;
import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBagging;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderCollectableItem;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBrateNix;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSlot;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummaryTrolley;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.List;

import analytics.AppAnalytics;
import app.analytics.AnalyticsStore2;
import channels.ChannelFactory;
import kotlinx.coroutines.channels.Channel;
import app.checkout2.CheckoutApplyUserCreditUseCase;
import app.checkout2.CheckoutFlow;
import app.checkout2.CheckoutInteractor;
import app.checkout2.CheckoutPort;
import app.ui.cart.CtaUtils;
import app.consent.OptStatus;
import app.engine2.DispatcherProvider;
import app.engine2.NoOpService;
import app.dortatia.main.FlowIndexCollector;
import app.task.MissingFieldThrower;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import app.crashlytics.report.BannerContentKt;
import app.device.MonitoringService;
import checkout.model.OrderSummaryMapper;
import checkout.model.UICollectables;
import app.session2.EventStream;
import app.session.ColesProfileUseCase;
import app.locationtracking.StringResolver;
import app.coroutines3.SsoUseCase;
import app.coroutine.delegate.TrolleyReviewSubstitutionUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.messaging2.AppVersioningUseCase;
import app.orderdetails.CarouselResponseCompanion;

public final class OrderSummaryViewModel extends ViewModel {

    public CarouselResponseCompanion carouselResponse;
    public final DispatcherProvider dispatcherProvider;
    public final SsoUseCase ssoUseCase;
    public final CheckoutOrderSummary checkoutOrderSummary;
    public final TrolleyReviewSubstitutionInfo trolleyReviewSubstitutionRequest;
    public final CheckoutPort checkoutUpdateSummaryUseCase;
    public final CheckoutApplyUserCreditUseCase checkoutApplyUserCreditUseCase;
    public final CheckoutFlow collectablesUseCase;
    public final CheckoutInteractor orderConfirmUseCase;
    public final TrolleyReviewSubstitutionUseCase trolleyReviewSubstitutionUseCase;
    public final AppAnalytics orderSummaryAnalytics;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final ColesProfileUseCase colesProfileUseCase;
    public final AnalyticsStore2 analyticsStore;
    public final AppVersioningUseCase appVersioningUseCase;
    public final StringResolver resourceProvider;
    public final MonitoringService monitoring;
    public final OrderSummaryViewState initialViewState;
    /**
     * The one writable state; every update below replaces the whole OrderSummaryViewState instead
     * of changing it in place.
     */
    public final MutableStateFlow mutableViewState;
    public final StateFlow viewState;
    /**
     * eventChannel and events hold the same Channel instance, and eventFlow is built from it, so
     * sending through either field feeds eventFlow.
     */
    public final Channel eventChannel;
    public final Channel events;
    public final Flow eventFlow;
    public Extra3dsParameters extra3dsParameters;

    public OrderSummaryViewModel(DispatcherProvider dispatcherProvider, SsoUseCase ssoUseCase, CheckoutOrderSummary checkoutOrderSummary, EventStream checkoutPaymentNotifier, TrolleyReviewSubstitutionInfo trolleyReviewSubstitutionRequest, CheckoutPort checkoutUpdateSummaryUseCase, CheckoutApplyUserCreditUseCase checkoutApplyUserCreditUseCase, CheckoutFlow collectablesUseCase, CheckoutInteractor orderConfirmUseCase, TrolleyReviewSubstitutionUseCase trolleyReviewSubstitutionUseCase, AppAnalytics orderSummaryAnalytics, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, ColesProfileUseCase colesProfileUseCase, AnalyticsStore2 analyticsStore, AppVersioningUseCase appVersioningUseCase, StringResolver resourceProvider, MonitoringService monitoring) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("ssoUseCase", ssoUseCase);
        z0_2.r("checkoutOrderSummary", checkoutOrderSummary);
        z0_2.r("checkoutPaymentNotifier", checkoutPaymentNotifier);
        z0_2.r("trolleyReviewSubstitutionRequest", trolleyReviewSubstitutionRequest);
        z0_2.r("checkoutUpdateSummaryUseCase", checkoutUpdateSummaryUseCase);
        z0_2.r("checkoutApplyUserCreditUseCase", checkoutApplyUserCreditUseCase);
        z0_2.r("collectablesUseCase", collectablesUseCase);
        z0_2.r("orderConfirmUseCase", orderConfirmUseCase);
        z0_2.r("trolleyReviewSubstitutionUseCase", trolleyReviewSubstitutionUseCase);
        z0_2.r("orderSummaryAnalytics", orderSummaryAnalytics);
        z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        z0_2.r("colesProfileUseCase", colesProfileUseCase);
        z0_2.r("analyticsStore", analyticsStore);
        z0_2.r("appVersioningUseCase", appVersioningUseCase);
        z0_2.r("resourceProvider", resourceProvider);
        z0_2.r("monitoring", monitoring);
        this.dispatcherProvider = dispatcherProvider;
        this.ssoUseCase = ssoUseCase;
        this.checkoutOrderSummary = checkoutOrderSummary;
        this.trolleyReviewSubstitutionRequest = trolleyReviewSubstitutionRequest;
        this.checkoutUpdateSummaryUseCase = checkoutUpdateSummaryUseCase;
        this.checkoutApplyUserCreditUseCase = checkoutApplyUserCreditUseCase;
        this.collectablesUseCase = collectablesUseCase;
        this.orderConfirmUseCase = orderConfirmUseCase;
        this.trolleyReviewSubstitutionUseCase = trolleyReviewSubstitutionUseCase;
        this.orderSummaryAnalytics = orderSummaryAnalytics;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.colesProfileUseCase = colesProfileUseCase;
        this.analyticsStore = analyticsStore;
        this.appVersioningUseCase = appVersioningUseCase;
        this.resourceProvider = resourceProvider;
        this.monitoring = monitoring;
        // Mask 127 selects every default: the promo code text is "", focus is not forced and the
        // remove-error map is EmptyMap.INSTANCE, while isApplyPromotion is false.
        PromoCodeViewState promoCodeViewState = new PromoCodeViewState(false, 127);
        // Mask 3 forces both arguments to their defaults, so credit starts as not applied with no
        // error, whatever is passed.
        UserCreditViewState userCreditViewState = new UserCreditViewState(false, null, 3);
        PaymentViewState paymentViewState = new PaymentViewState(false, false);
        CheckoutOrderCollectableItem collectableItem = checkoutOrderSummary.collectableItem;
        // Initial collectables opt state derived from the customer's opt status and collected quantity
        CtaUtils collectablesOptViewState;
        if (collectableItem != null) {
            OptStatus customerOptStatus = collectableItem.customerOptStatus;
            int qty = collectableItem.qty;
            String collectableName = collectableItem.collectableName;
            boolean optedIn = customerOptStatus == OptStatus.OPTED_IN;
            // The qty check must come before the plain opted-in branch: OPTED_IN with qty 0 gives
            // OptedInButNotEligibleState, while OPTED_IN with qty 3 gives OptedInState. A status
            // other than OPTED_IN or OPTED_OUT falls through to LoadingState, which keeps only the
            // name.
            if (optedIn && qty == 0) {
                collectablesOptViewState = new OptedInButNotEligibleState(new UICollectables(qty, collectableName, null, optedIn));
            } else if (optedIn) {
                collectablesOptViewState = new OptedInState(new UICollectables(qty, collectableName, null, optedIn));
            } else if (customerOptStatus == OptStatus.OPTED_OUT) {
                collectablesOptViewState = new OptedOutState(new UICollectables(qty, collectableName, null, optedIn));
            } else {
                collectablesOptViewState = new LoadingState(collectableName);
            }
        } else {
            // Without a collectable item the collectables slot stays null, which
            // OrderSummaryViewState permits for this field.
            collectablesOptViewState = null;
        }
        // Starts with no full-screen loading, no payment URL fetch, no refresh and no dialog.
        OrderSummaryViewState orderViewState = new OrderSummaryViewState(promoCodeViewState, userCreditViewState, paymentViewState, collectablesOptViewState, checkoutOrderSummary, false, false, false, null);
        this.initialViewState = orderViewState;
        MutableStateFlow stateFlow = r4_2.b(orderViewState);
        this.mutableViewState = stateFlow;
        // The exposed state is the mutable flow passed through FlowIndexCollector, moved to the
        // default dispatcher and shared eagerly in this view model's scope. Its starting value is
        // OrderSummaryMapper's mapping of the same initial state.
        this.viewState = MissingFieldThrower.stateIn(MissingFieldThrower.flowOn(new FlowIndexCollector(stateFlow, 17), kotlinx.coroutines.Dispatchers.getDefault()), e0_2.k0(this), SharingStarted.Companion.getEagerly(), OrderSummaryMapper.toUiOrderSummary(orderViewState));
        this.eventChannel = ChannelFactory.createChannel(0, null, 7);
        this.eventFlow = MissingFieldThrower.receiveAsFlow(this.eventChannel);
        this.events = this.eventChannel;
        // Runs last, after every field is assigned, so that whatever OrderSummaryLaunchers does
        // with this instance finds all of its fields set.
        OrderSummaryLaunchers.observePayments(this, checkoutPaymentNotifier);
    }

    /**
     * Chooses the network-error dialog for NetworkIOException and the generic error dialog for any
     * other throwable, and builds both with retryAction.
     */
    public static final void showErrorDialog(OrderSummaryViewModel orderSummaryViewModel, Throwable throwable, Function0 retryAction) {
        orderSummaryViewModel.getClass();
        if (throwable instanceof NetworkIOException) {
            while (true) {
                MutableStateFlow mutableStateFlow = orderSummaryViewModel.mutableViewState;
                Object value = mutableStateFlow.getValue();
                // Mask 31 keeps the promo, credit, payment and collectables states and the
                // summary. It resets isFullScreenLoading, isRetrievingPaymentUrl and isRefreshing
                // to false and replaces the dialog, so showing an error also clears every progress
                // flag. When compareAndSet loses a race, the loop reads the state again and
                // retries.
                if (mutableStateFlow.compareAndSet(value, OrderSummaryViewState.copy((OrderSummaryViewState) value, null, null, null, null, null, false, false, false, OrderSummaryDialogsKt.networkErrorDialog(retryAction, new PartnerSdkCallback(14, orderSummaryViewModel)), 31))) {
                    return;
                }
            }
        } else {
            while (true) {
                MutableStateFlow mutableStateFlow2 = orderSummaryViewModel.mutableViewState;
                Object value2 = mutableStateFlow2.getValue();
                if (mutableStateFlow2.compareAndSet(value2, OrderSummaryViewState.copy((OrderSummaryViewState) value2, null, null, null, null, null, false, false, false, OrderSummaryDialogsKt.genericErrorDialog(retryAction, new PartnerSdkCallback(15, orderSummaryViewModel)), 31))) {
                    return;
                }
            }
        }
    }

    /**
     * Replaces only the collectables opt state. It throws IllegalArgumentException when the
     * summary held in state has no collectable item, so callers may use it only while such an item
     * exists.
     */
    public static final void updateCollectablesOptState(OrderSummaryViewModel orderSummaryViewModel, String message, boolean isOptIn) {
        boolean optedIn;
        MutableStateFlow mutableStateFlow = orderSummaryViewModel.mutableViewState;
        CheckoutOrderCollectableItem checkoutOrderCollectableItem = ((OrderSummaryViewState) mutableStateFlow.getValue()).summary.collectableItem;
        if (checkoutOrderCollectableItem == null) {
            throw new IllegalArgumentException("Collectable should be available when changing opt status".toString());
        }
        OptStatus optStatus = checkoutOrderCollectableItem.customerOptStatus;
        OptStatus optedInStatus = OptStatus.OPTED_IN;
        if (optStatus == optedInStatus) {
            optedIn = true;
        } else {
            optedIn = false;
        }
        // The optedIn flag inside UICollectables comes from the summary's stored status and not
        // from isOptIn. isOptIn picks OptedInState or OptedOutState, while the embedded flag still
        // shows the status held in the summary, so the two can differ.
        UICollectables uiCollectables = new UICollectables(checkoutOrderCollectableItem.qty, checkoutOrderCollectableItem.collectableName, message, optedIn);
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 503 sets every bit except 8, so only collectablesOptViewState changes. The
            // collectable item was read once before the loop, so a retry reuses it.
            if (mutableStateFlow.compareAndSet(value, OrderSummaryViewState.copy((OrderSummaryViewState) value, null, null, null, isOptIn ? new OptedInState(uiCollectables) : new OptedOutState(uiCollectables), null, false, false, false, null, 503))) {
                return;
            }
        }
    }

    /**
     * The dialog is cleared before contactHelp runs.
     */
    public static final void dismissDialogAndContactHelp(OrderSummaryViewModel orderSummaryViewModel) {
        orderSummaryViewModel.dismissDialog();
        OrderSummaryLaunchers.contactHelp(orderSummaryViewModel);
    }

    public static final void showLoadingAndAddPaymentLink(OrderSummaryViewModel orderSummaryViewModel) {
        while (true) {
            MutableStateFlow mutableStateFlow = orderSummaryViewModel.mutableViewState;
            Object value = mutableStateFlow.getValue();
            // Mask 223 leaves bits 32 and 256 clear, so isFullScreenLoading becomes true and any
            // dialog is removed; every other field is kept.
            if (mutableStateFlow.compareAndSet(value, OrderSummaryViewState.copy((OrderSummaryViewState) value, null, null, null, null, null, true, false, false, null, 223))) {
                break;
            }
        }
        // Called only after the loading state has been published, so the link request starts with
        // the loading flag already set.
        orderSummaryViewModel.addPaymentLink();
    }

    public static final void refreshOrderSummary(OrderSummaryViewModel orderSummaryViewModel) {
        orderSummaryViewModel.getClass();
        CoroutineScope scope = e0_2.k0(orderSummaryViewModel);
        ((NoOpService) orderSummaryViewModel.dispatcherProvider).getClass();
        // The refresh itself runs in OrderSummaryLaunchers.refresh, which receives this view
        // model.
        OrderSummaryLaunchers.refresh(orderSummaryViewModel);
    }

    public final void placeOrder() {
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        OrderSummaryLaunchers.placeOrder(this);
    }

    public final CheckoutOrderSummary mergeUpdateSummary(CheckoutUpdateSummarySuccess checkoutUpdateSummarySuccess) {
        // Gives the same result as mergeUpdatedSummary, because both names lead to one
        // implementation.
        return mergeUpdatedSummary(checkoutUpdateSummarySuccess);
    }

    public final void handleFailure(Throwable throwable, Function0 retryAction) {
        showErrorDialog(this, throwable, retryAction);
    }

    public final void changeOptStatus(String message, boolean isOptIn) {
        updateCollectablesOptState(this, message, isOptIn);
    }

    /**
     * Builds a new summary that takes discounts, orderTotal and userCredit from the update and
     * every other part from the summary currently in state. It does not write the result back, so
     * the caller must put it into state; the result reflects the state at the moment of the call.
     */
    public final CheckoutOrderSummary mergeUpdatedSummary(CheckoutUpdateSummarySuccess checkoutUpdateSummarySuccess) {
        CheckoutOrderSummary checkoutOrderSummary = ((OrderSummaryViewState) this.mutableViewState.getValue()).summary;
        CheckoutOrderUserCredit checkoutOrderUserCredit = checkoutUpdateSummarySuccess.userCredit;
        String orderId = checkoutOrderSummary.orderId;
        CheckoutOrderSydarex checkoutOrderSydarex = checkoutOrderSummary.sydarex;
        CheckoutOrderMyColes checkoutOrderMyColes = checkoutOrderSummary.myColes;
        CheckoutOrderPaymentMethod checkoutOrderPaymentMethod = checkoutOrderSummary.paymentMethod;
        String disclaimer = checkoutOrderSummary.disclaimer;
        CheckoutOrderCollectableItem checkoutOrderCollectableItem = checkoutOrderSummary.collectableItem;
        z0_2.r("orderId", orderId);
        List discounts = checkoutUpdateSummarySuccess.discounts;
        z0_2.r("discounts", discounts);
        CheckoutSummaryOrderTotal checkoutSummaryOrderTotal = checkoutUpdateSummarySuccess.orderTotal;
        z0_2.r("orderTotal", checkoutSummaryOrderTotal);
        CheckoutOrderBrateNix checkoutOrderBrateNix = checkoutOrderSummary.brateNix;
        z0_2.r("brateNix", checkoutOrderBrateNix);
        CheckoutOrderSlot checkoutOrderSlot = checkoutOrderSummary.slot;
        z0_2.r("slot", checkoutOrderSlot);
        CheckoutOrderBagging checkoutOrderBagging = checkoutOrderSummary.bagging;
        z0_2.r("bagging", checkoutOrderBagging);
        CheckoutOrderSummaryTrolley checkoutOrderSummaryTrolley = checkoutOrderSummary.trolley;
        z0_2.r("trolley", checkoutOrderSummaryTrolley);
        return new CheckoutOrderSummary(orderId, discounts, checkoutOrderSydarex, checkoutOrderMyColes, checkoutSummaryOrderTotal, checkoutOrderPaymentMethod, checkoutOrderBrateNix, checkoutOrderSlot, checkoutOrderBagging, checkoutOrderSummaryTrolley, checkoutOrderUserCredit, disclaimer, checkoutOrderCollectableItem);
    }

    public final void setPaymentVerificationResult(Object result) {
        // The argument is cast here, so anything other than a PaymentVerificationResult throws
        // ClassCastException before it reaches OrderSummaryLaunchers.verifyPayment.
        OrderSummaryLaunchers.verifyPayment(this, (PaymentVerificationResult) result);
    }

    @SuppressWarnings("unchecked")
    public final MutableStateFlow<OrderSummaryViewState> getStateFlow() {
        return this.mutableViewState;
    }

    public final void addPaymentLink() {
        OrderSummaryLaunchers.addPaymentLink(this);
    }

    public final void dismissDialog() {
        while (true) {
            MutableStateFlow mutableStateFlow = this.mutableViewState;
            Object value = mutableStateFlow.getValue();
            // Mask 255 keeps every field except the dialog, which becomes null.
            if (mutableStateFlow.compareAndSet(value, OrderSummaryViewState.copy((OrderSummaryViewState) value, null, null, null, null, null, false, false, false, null, 255))) {
                return;
            }
        }
    }
}
