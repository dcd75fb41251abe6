/*
 * Resumption frame for HomeLayoutRepository.getItemLabels. On resume it keeps the result, sets the
 * top bit of labelBits, and calls getItemLabels again with false and itself, returning that call's
 * value unchanged.
 */
package app.coroutine.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FalseFlagContinuation extends ContinuationImpl {
    public final HomeLayoutRepository owner;
    public Object result;
    public int labelBits;
    public boolean flag;

    public FalseFlagContinuation(HomeLayoutRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.getItemLabels(false, this);
    }
}
