/*
 * Runs a plain Function0 action where a two-argument suspend lambda is expected. create gives each
 * start its own copy bound to the given continuation. invoke builds that copy and runs
 * invokeSuspend at once, then returns Unit whatever invokeSuspend gives back. invokeSuspend passes
 * the resume result to SharedHelpers.unwrapOrThrow first and only then calls the action.
 */
package app.transactionhistory;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class InvokeActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public InvokeActionLambda(Function0 action, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.action = action;
    }



    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeActionLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, though its value is not used.
        InvokeActionLambda invoke = (InvokeActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invoke.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
