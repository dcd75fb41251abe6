/*
 * Coroutine body that runs a captured Function0 action when resumed. create copies the action onto
 * a new continuation. invoke builds such a copy and calls invokeSuspend at once with Unit, so
 * every invoke runs the action one more time and returns Unit, whatever the action returns.
 */
package app.checkout.dialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import ixbetor.SharedHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class InvokeActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;
    
    public InvokeActionSuspend(final Function0 $action, final Continuation continuation) {
        super(2, continuation);
        this.$action = $action;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new InvokeActionSuspend(this.$action, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        InvokeActionSuspend lambda = (InvokeActionSuspend) create(o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // The action runs only after SharedHelpers.throwOnFailure returns normally for the resume
        // value.
        SharedHelpers.throwOnFailure(o);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
