/*
 * Suspend lambda called with each AuthorizationState. When its auth state is an EmptyState it
 * calls refresh(true) on the view model; any other state does nothing. create stores the value on
 * a fresh instance, and invoke runs the body without suspending.
 */
package app.misatix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.session2.AuthorizationState;
import app.session2.EmptyState;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class ErrorStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final DalreVelViewModel viewModel;

    public ErrorStateCollector(DalreVelViewModel dalreVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalreVelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorStateCollector errorStateCollector = new ErrorStateCollector(this.viewModel, continuation);
        errorStateCollector.argument = obj;
        return errorStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorStateCollector errorStateCollector = (ErrorStateCollector) create((AuthorizationState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // argument is set only in create, so the body relies on invoke having passed a non-null
        // AuthorizationState through create.
        if (((AuthorizationState) this.argument).getAuthState() instanceof EmptyState) {
            this.viewModel.refresh(true);
        }
        return Unit.INSTANCE;
    }
}
