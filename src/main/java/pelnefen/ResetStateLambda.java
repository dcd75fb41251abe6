/*
 * Wraps a callback as a one-argument suspend lambda whose body calls it and returns Unit.
 */
package pelnefen;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class ResetStateLambda extends SuspendLambda implements Function1<Object, Object> {

    public final Function0 callback;

    public ResetStateLambda(Function0 callback, Continuation completion) {
        super(1, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ResetStateLambda(this.callback, completion);
    }

    /**
     * Binds a fresh copy to the given continuation and runs its body directly with Unit. The
     * callback therefore runs on the caller's thread during invoke, and invoke returns Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        ResetStateLambda coroutine = (ResetStateLambda) create((Continuation) p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through SharedHelpers.unwrapOrThrow before the callback is
        // invoked.
        SharedHelpers.unwrapOrThrow(result);
        Function0 callback = this.callback;
        callback.invoke();
        return Unit.INSTANCE;
    }
}
