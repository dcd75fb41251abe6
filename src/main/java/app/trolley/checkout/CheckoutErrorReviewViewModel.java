/*
 * Holds the state of the checkout error review screen, built from the product validations of a
 * failed reservation, the reserve info and the local trolley items. The constructor wires every
 * flow at once: productsState and the trolley items feed the items StateFlow, and items in turn
 * feeds the merged trolley flow, checkoutEvents and a one-time analytics report. reserveCheckout
 * launches ReserveCheckoutCoroutine on the IO dispatcher. Two channels are created and read only
 * through reserveEvents and errorEvents.
 */
package app.trolley.checkout;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_models.checkout.CheckoutReserveInfo;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.checkout.reserve.CheckoutReserveSource;
import app.analytics.products.CheckoutErrorTracker;
import app.engine2.DispatcherProvider;
import app.engine2.NoOpService;
import app.dortatia.main.FlowIndexCollector;
import app.session2.TabTitleProvider;
import app.orders.widget.OrdersListFlow;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyItemWriter;
import app.trolley.repository.TrolleyStoreImpl;
import app.shoppinglists.CheckoutValidationLambda;

public final class CheckoutErrorReviewViewModel extends ViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final TrolleyItemWriter updateTrolleyUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final CheckoutReserveSource checkoutReserveUseCase;
    public final CheckoutErrorTracker analytics;
    public final boolean goBackOnContinue;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    /**
     * Seeded with the validation list the factory passes in. It is mutable, so the list can be
     * replaced after construction.
     */
    public final MutableStateFlow productsState;
    public final MutableStateFlow reserveInfoState;
    /**
     * Derived from productsState and the trolley items. Both currentItems and the flows below read
     * from it.
     */
    public final StateFlow items;
    public final kotlinx.coroutines.flow.Flow brateNix;
    public final kotlinx.coroutines.flow.Flow localTrolleyFlow;
    public final kotlinx.coroutines.flow.Flow mergedTrolleyFlow;
    /**
     * Created with the same arguments as errorChannel. Its only reader in this class is
     * reserveEvents.
     */
    public final kotlinx.coroutines.channels.Channel reserveChannel;
    public final kotlinx.coroutines.flow.Flow reserveEvents;
    public final kotlinx.coroutines.flow.Flow checkoutEvents;
    public final kotlinx.coroutines.channels.Channel errorChannel;
    public final kotlinx.coroutines.flow.Flow errorEvents;

    public CheckoutErrorReviewViewModel(com.google.android.gms.internal.measurement.e0_2 delegateFactory, DispatcherProvider dispatcherProvider, TrolleyItemWriter trolleyItemWriter, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, BrateNixUseCase brateNixUseCase, CheckoutReserveSource checkoutReserveSource, CheckoutErrorTracker checkoutErrorTracker, List list, CheckoutReserveInfo checkoutReserveInfo, boolean goBackOnContinue, TabTitleProvider tabTitleProvider) {
        // Each injected dependency goes through the same check before any field is set. The list,
        // the reserve info and the flag are not checked.
        z0_2.r("delegateFactory", delegateFactory);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("updateTrolleyUseCase", trolleyItemWriter);
        z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("checkoutReserveUseCase", checkoutReserveSource);
        z0_2.r("analytics", checkoutErrorTracker);
        z0_2.r("bottomNavTabSelectedNotifier", tabTitleProvider);
        this.dispatcherProvider = dispatcherProvider;
        this.updateTrolleyUseCase = trolleyItemWriter;
        this.brateNixUseCase = brateNixUseCase;
        this.checkoutReserveUseCase = checkoutReserveSource;
        this.analytics = checkoutErrorTracker;
        this.goBackOnContinue = goBackOnContinue;
        this.bottomNavTabSelectedNotifier = tabTitleProvider;
        // Both states start from the values given to the constructor.
        this.productsState = r4_2.b(list);
        this.reserveInfoState = r4_2.b(checkoutReserveInfo);
        // The cast means the store must be a TrolleyStoreImpl, otherwise a ClassCastException is
        // thrown; values coming from the factory always are.
        kotlinx.coroutines.flow.Flow trolleyItems = ((TrolleyStoreImpl) localTrolleyCrudUseCase).getTrolleyItems();
        // Combines the products state, the trolley items and TrolleyQuantityMerge. It is bound to
        // the same scope that reserveCheckout launches into, so items exists before any screen
        // collects it.
        this.items = qz.j_2.l1(qz.j_2.W(new FlowIndexCollector(this.productsState, 10), trolleyItems, new TrolleyQuantityMerge()), kotlinx.coroutines.e0_2.k0(this), j80.b_2.d, f40.v_2.a);
        // Like the trolley store, the brateNix use case must be a BrateNixManager for this cast to
        // succeed.
        this.brateNix = ((BrateNixManager) brateNixUseCase).observeBrateNix();
        // The trolley items are read a second time here, separately from the items flow, to feed
        // localTrolleyFlow.
        kotlinx.coroutines.flow.Flow distinctTrolleyItems = qz.j_2.l0(new FlowIndexCollector(trolleyItems, 12));
        // The same default dispatcher is used for localTrolleyFlow, mergedTrolleyFlow,
        // checkoutEvents and the analytics job.
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        this.localTrolleyFlow = qz.j_2.w0(distinctTrolleyItems, defaultDispatcher);
        // Reads localTrolleyFlow and items, so both must be assigned above this line; moving it
        // earlier would pass null.
        this.mergedTrolleyFlow = qz.j_2.w0(qz.j_2.l0(qz.j_2.W(this.localTrolleyFlow, this.items, new CheckoutValidationLambda(1, null))), defaultDispatcher);
        this.reserveChannel = dx.a_2.i(0, null, 7);
        this.reserveEvents = qz.j_2.a1(this.reserveChannel);
        // checkoutEvents is built from items passed through this step with 100L, together with
        // delegateFactory.
        kotlinx.coroutines.flow.Flow debouncedItems = qz.j_2.i0(this.items, 100L);
        this.checkoutEvents = qz.j_2.w0(new OrdersListFlow(debouncedItems, 19, delegateFactory), defaultDispatcher);
        // take(1) limits tracking to the first value, so trackCheckoutErrorReviewState runs at
        // most once per view model even when items changes later.
        qz.j_2.L0(qz.j_2.w0(qz.j_2.V0(kotlinx.coroutines.flow.FlowKt.take(new FlowIndexCollector(this.items, 11), 1), (failedValidations, continuation) -> { checkoutErrorTracker.trackCheckoutErrorReviewState((List) failedValidations); return kotlin.Unit.INSTANCE; }), defaultDispatcher), kotlinx.coroutines.e0_2.k0(this));
        this.errorChannel = dx.a_2.i(0, null, 7);
        this.errorEvents = qz.j_2.a1(this.errorChannel);
    }

    // Latest value of the review items state.
    public static final List currentItems(CheckoutErrorReviewViewModel checkoutErrorReviewViewModel) {
        // items has no type parameter, so the cast would throw if its value were not a List.
        return (List) checkoutErrorReviewViewModel.items.getValue();
    }

    public final void reserveCheckout() {
        // Launches into this view model's own scope and does not return the job to the caller.
        kotlinx.coroutines.CoroutineScope viewModelScope = kotlinx.coroutines.e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // This runs on kotlinx.coroutines.Dispatchers.getIO(), not on the n0_2.a dispatcher used for the flows
        // in the constructor.
        t00.e_2.H1(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, new ReserveCheckoutCoroutine(this, null), 2);
    }
}
