package app.orderdetails;

import app.coroutine.context.CoroutineCallback;
import app.coroutines.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.result2.EmptyResult;
import velralix.order.VelraLixOrder;
import com.dorredor.android.core_models.order.Order$VelraLix$Ready;
import ixbetor.SharedHelpers;

/**
 * Redraws the order widget when the active order is in the ready state. Any other state, or no
 * active order, leaves the list untouched.
 */
public final class ReadyOrderCollector extends SuspendLambdaBase implements BinaryFunction {
    public final OrderDetailsViewModel viewModel;

    public ReadyOrderCollector(OrderDetailsViewModel orderDetailsViewModel, CoroutineCallback continuation) {
        super(2, continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final CoroutineCallback create(Object obj, CoroutineCallback continuation) {
        return new ReadyOrderCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean value only triggers the redraw and is not read.
        return ((ReadyOrderCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (CoroutineCallback) obj2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VelraLixOrder velraLixOrder;
        SharedHelpers.unwrapOrThrow(obj);
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        ActiveOrdersState activeOrdersState = (ActiveOrdersState) orderDetailsViewModel.activeOrderState.getValue();
        if (activeOrdersState != null) {
            velraLixOrder = activeOrdersState.order;
        } else {
            velraLixOrder = null;
        }
        Order$VelraLix$Ready ready = velraLixOrder instanceof Order$VelraLix$Ready ? (Order$VelraLix$Ready) velraLixOrder : null;
        if (ready != null) {
            // Mask 6 sets both default bits, so the widget gets the default scope and no error,
            // even if the active state carries one.
            OrderDetailsViewModel.addActiveOrder(orderDetailsViewModel, ready, null, null, 6);
        }
        return EmptyResult.INSTANCE;
    }
}
