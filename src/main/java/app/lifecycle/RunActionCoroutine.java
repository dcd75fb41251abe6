/*
 * Wraps a plain Function0 as a two-argument suspend lambda that runs the block once and completes
 * with Unit.
 */
package app.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class RunActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((RunActionCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Once SharedHelpers.throwOnFailure returns, the block runs directly on the calling thread,
     * with no suspension point.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
