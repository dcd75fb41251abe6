/*
 * A suspend lambda that takes a Boolean and writes it into the view model's OrderConfirmViewState,
 * keeping the state's current orderConfirm. invoke builds a fresh instance through create, which
 * copies the argument into flag, and then runs that instance's body once with Unit. The body
 * replaces uiState in a compare-and-set loop, so if another thread changes the state between the
 * read and the write, the loop retries and that change is not lost.
 */
package app.navigation2;

import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import app.orderconfirm.OrderConfirmViewState;

public final class OrderConfirmFlagContinuation extends SuspendLambda implements
        Function2<Object, Object, Object> {
    public boolean flag;

    public final OrderConfirmViewModel viewModel;

    public OrderConfirmFlagContinuation(OrderConfirmViewModel orderConfirmViewModel,
                                        Continuation continuation) {
        super(2, continuation);
        viewModel = orderConfirmViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrderConfirmFlagContinuation continuation2 = new OrderConfirmFlagContinuation(viewModel, continuation);
        // A null obj fails when it is unboxed, and a value that is not a Boolean fails the cast.
        continuation2.flag = (Boolean) obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        OrderConfirmFlagContinuation lambda =
                (OrderConfirmFlagContinuation) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend yields.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        boolean flag = this.flag;
        MutableStateFlow mutableStateFlow = viewModel.uiState;
        Object current;
        OrderConfirmSuccess orderConfirm;
        // Retry until the new state is swapped in atomically
        do {
            current = mutableStateFlow.getValue();
            orderConfirm = ((OrderConfirmViewState) current).orderConfirm;
            // Each pass reads orderConfirm again from the latest state, so a retry carries forward
            // whatever another writer stored.
            z0_2.r("orderConfirm", orderConfirm);
        } while (!mutableStateFlow.compareAndSet(current, new OrderConfirmViewState(orderConfirm, flag)));
        return Unit.INSTANCE;
    }
}
