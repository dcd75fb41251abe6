/*
 * Resumption frame for HomeLayoutRepository.getLastUpdatedText. On resume it keeps the result,
 * sets the top bit of labelBits, and calls getLastUpdatedText again with itself, returning that
 * call's value unchanged.
 */
package app.coroutine.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishContinuation extends ContinuationImpl {
    public final HomeLayoutRepository owner;
    public Object result;
    public int labelBits;
    public HomeLayoutRepository cachedContext;

    public FinishContinuation(HomeLayoutRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.getLastUpdatedText(this);
    }
}
