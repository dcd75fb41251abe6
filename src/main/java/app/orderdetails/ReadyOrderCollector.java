/*
 * Suspend lambda that, given a Boolean, re-adds the current active order to the loaded list when
 * that order is in the Ready state. It reads activeOrderState at run time and passes a Ready order
 * to OrderDetailsViewModel.addActiveOrder with mask 6, so the default scope and a null error are
 * used. It does nothing for a null state or any other order type, and the Boolean itself is not
 * used.
 */
package app.orderdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import velralix.order.VelraLixOrder;
import com.dorredor.android.core_models.order.Order;
import ixbetor.SharedHelpers;

public final class ReadyOrderCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailsViewModel viewModel;

    public ReadyOrderCollector(OrderDetailsViewModel orderDetailsViewModel) {
        // Starts without a continuation; create supplies one for each invocation.
        this(orderDetailsViewModel, null);
    }

    public ReadyOrderCollector(OrderDetailsViewModel orderDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadyOrderCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean or the cast throws; a new instance bound to the
        // given continuation runs the body.
        return ((ReadyOrderCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
        Order.VelraLix.Ready ready = velraLixOrder instanceof Order.VelraLix.Ready ? (Order.VelraLix.Ready) velraLixOrder : null;
        if (ready != null) {
            OrderDetailsViewModel.addActiveOrder(orderDetailsViewModel, ready, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
