package app.valvivik;

import com.dorredor.android.core_models.RequiredPermission;

import continuations.SuspendContinuation;
import coroutinebase.SuspendLambdaBase;
import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.flow.j2_2;
import lang.UnitValue;
import orders.Order;
import results.ResultChecks;

/**
 * Coroutine body that publishes a fresh OrderPermissionState, or null, to the view model's
 * pendingPermission holder.
 */
public final class UpdatePermissionState extends SuspendLambdaBase implements BinaryFunction {
    public final WidgetViewModel viewModel;
    public final Order order;
    public final RequiredPermission permission;
    public final UnaryFunction permissionCallback;
    public final NullaryFunction primaryAction;
    public final NullaryFunction secondaryAction;
    public final UnaryFunction resultCallback;

    public UpdatePermissionState(WidgetViewModel viewModel, Order order, RequiredPermission permission,
            UnaryFunction permissionCallback, NullaryFunction primaryAction, NullaryFunction secondaryAction,
            UnaryFunction resultCallback, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.order = order;
        this.permission = permission;
        this.permissionCallback = permissionCallback;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.resultCallback = resultCallback;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new UpdatePermissionState(viewModel, order, permission, permissionCallback, primaryAction, secondaryAction,
                resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance on each call, so captured values are not shared between runs. The
        // invokeSuspend result is discarded and Unit is returned.
        UpdatePermissionState state = (UpdatePermissionState) create((b0_2) scope, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state is published.
        ResultChecks.throwIfFailure(result);
        WidgetViewModel model = viewModel;
        j2_2 pending = model.pendingPermission;
        Order order = this.order;
        OrderPermissionState newState;
        if (order != null) {
            RequiredPermission permission = this.permission;
            UnaryFunction permissionCallback = this.permissionCallback;
            NullaryFunction primaryAction = this.primaryAction;
            NullaryFunction secondaryAction = this.secondaryAction;
            UnaryFunction resultCallback = this.resultCallback;
            // The location-enabled flag is read once, at the moment this runs, and frozen into the
            // new state.
            newState = new OrderPermissionState(order, permission, (Boolean) model.locationProvider.enabledState.getValue(),
                    permissionCallback, primaryAction, secondaryAction, resultCallback);
        } else {
            // With no order, null is published, so any earlier pending request is replaced.
            newState = null;
        }
        pending.j(newState);
        return UnitValue.INSTANCE;
    }
}
