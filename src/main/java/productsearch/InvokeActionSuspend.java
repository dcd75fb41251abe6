/*
 * Wraps a Function0 so it can run as a coroutine body: invoke creates a new instance with the same
 * action via create and calls invokeSuspend, which runs the action once and returns Unit.
 */
package productsearch;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class InvokeActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeActionSuspend(Function0 function0, Continuation completion) {
        super(2, completion);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function0 function0 = this.action;
        return new InvokeActionSuspend(function0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ((InvokeActionSuspend) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        // Any value the action returns is ignored, and an exception it throws propagates out of
        // invokeSuspend to the caller.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
