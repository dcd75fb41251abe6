package app.lifecycle;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.functions.Function0;
import app.result2.Unit;

import ixbetor.SharedHelpers;

/**
 * A suspend lambda of arity 2 that runs block once and completes with Unit.
 */
public final class RunActionCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final Function0 block;

    public RunActionCoroutine(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunActionCoroutine(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation runs a fresh copy bound to the given continuation; obj is ignored.
        return ((RunActionCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, this rethrows it before block runs.
        SharedHelpers.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
