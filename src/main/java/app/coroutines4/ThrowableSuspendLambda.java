package app.coroutines4;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.result2.Unit;

import ixbetor.SharedHelpers;

public final class ThrowableSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
    public Object L$0;

    public ThrowableSuspendLambda(Continuation continuation) {
        // Declares two parameters: the throwable and the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThrowableSuspendLambda throwableSuspendLambda = new ThrowableSuspendLambda(continuation);
        // Each call gets a fresh instance holding its own throwable.
        throwableSuspendLambda.L$0 = obj;
        return throwableSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable, or the cast throws ClassCastException.
        return ((ThrowableSuspendLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value only passes through unwrapOrThrow. The captured throwable is returned
        // unchanged.
        SharedHelpers.unwrapOrThrow(obj);
        return (Throwable) this.L$0;
    }
}
