/*
 * Coroutine body that onPermissionStateChanged launches to publish a permission prompt: it
 * snapshots the current location value, bundles it with the order, permission and callbacks into
 * an OrderState and writes that to the view model's pendingPermission flow. A null order writes
 * null instead, clearing whatever state was pending. The body never suspends, so invoke runs it to
 * completion on the calling coroutine and returns Unit.
 */
package app.valvivik;

import com.dorredor.android.core_models.RequiredPermission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.ResultKt;
import velralix.order.VelraLixOrder;

public final class UpdatePermissionState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetViewModel viewModel;
    public final VelraLixOrder order;
    public final RequiredPermission permission;
    public final Function1 permissionCallback;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 resultCallback;

    public UpdatePermissionState(WidgetViewModel viewModel, VelraLixOrder order, RequiredPermission permission,
            Function1 permissionCallback, Function0 primaryAction, Function0 secondaryAction,
            Function1 resultCallback, Continuation continuation) {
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
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured field into a fresh instance bound to the new continuation; the
        // value argument is not used.
        return new UpdatePermissionState(viewModel, order, permission, permissionCallback, primaryAction, secondaryAction,
                resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdatePermissionState state = (UpdatePermissionState) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the resume value carries a failure, before any state is
        // written.
        ResultKt.throwOnFailure(result);
        WidgetViewModel model = viewModel;
        MutableStateFlow pending = model.pendingPermission;
        VelraLixOrder order = this.order;
        OrderState newState;
        if (order != null) {
            RequiredPermission permission = this.permission;
            Function1 permissionCallback = this.permissionCallback;
            Function0 primaryAction = this.primaryAction;
            Function0 secondaryAction = this.secondaryAction;
            Function1 resultCallback = this.resultCallback;
            // Reads the location flow's value at this moment and casts it to Boolean, so later
            // location changes do not update this OrderState.
            newState = new OrderState(order, permission, (Boolean) model.locationProvider.getLocationFlow().getValue(),
                    permissionCallback, primaryAction, secondaryAction, resultCallback);
        } else {
            newState = null;
        }
        // Writing here feeds the ListFlow that WidgetViewModel combines with orderState into
        // uiState.
        pending.setValue(newState);
        return Unit.INSTANCE;
    }
}
