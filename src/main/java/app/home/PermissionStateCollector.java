/*
 * Recomputes the active-orders state when a permission flag arrives. It reads the current
 * ActiveOrdersState from the view model's listDataState and checks whether any order is
 * collectible. It then asks the permissions facade which permission that calls for. Finally it
 * writes back a new state with the same orders, that permission and the flag. Nothing is published
 * while the flow holds null.
 */
package app.home;

import velralix.order.VelraLixOrder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorredor.android.core_models.RequiredPermission;
import ixbetor.SharedHelpers;

import java.util.Iterator;
import java.util.List;

/**
 * Reacts to a change of the permission flag:
 *  - looks for any collectible order in the current state
 *  - asks which permission is required for that
 *  - publishes a new ActiveOrdersState with the flag
 */
public final class PermissionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean permissionsGranted;
    public final HomeViewModel viewModel;

    public PermissionStateCollector(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        HomeViewModel viewModel = this.viewModel;
        PermissionStateCollector coroutine = new PermissionStateCollector(viewModel, continuation);
        // The incoming value must be a Boolean. It is unboxed here and later copied into the
        // published state.
        coroutine.permissionsGranted = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        boolean granted = ((Boolean) o1).booleanValue();
        Continuation continuation = (Continuation) o2;
        PermissionStateCollector coro = (PermissionStateCollector) this.create(Boolean.valueOf(granted), continuation);
        Unit ret = Unit.INSTANCE;
        coro.invokeSuspend(ret);
        return ret;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        boolean gotPermission = this.permissionsGranted;
        HomeViewModel viewModel = this.viewModel;

        kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.listDataState;
        ActiveOrdersState state = (ActiveOrdersState) stateFlow.getValue();
        // With no state yet there are no orders to inspect, so the flag is dropped rather than
        // stored.
        if (state == null) {
            return Unit.INSTANCE;
        }

        List orders = state.orders;
        boolean isCollectOrder = false;
        // The scan stops at the first collectible order. For [not collectible, collectible, …] it
        // stops at the second item with true, and an empty list leaves false.
        l1: {
            Iterable iterable = (Iterable) orders;
            Iterator iterator = iterable.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    VelraLixOrder order = (VelraLixOrder) iterator.next();
                    if (order.isCollectible()) {
                        isCollectOrder = true;
                        break l1;
                    }
                } else {
                    break l1;
                }
            }
        }

        // Only this boolean decides the permission asked for; the facade gets no order details.
        RequiredPermission needed = viewModel.permissionsFacade.getRequiredPermission(isCollectOrder);
        // The same orders list is reused as it is, paired with the new permission and the flag,
        // and the fourth argument is null.
        state = new ActiveOrdersState(orders, needed, gotPermission, null);
        stateFlow.setValue(state);
        return Unit.INSTANCE;
    }
}
