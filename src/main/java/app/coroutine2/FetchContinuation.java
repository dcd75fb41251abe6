/*
 * Carries the suspended state of CategoryRepository.loadProducts between resumptions.
 * invokeSuspend saves the value it is resumed with, then calls loadProducts again with this object
 * as the continuation, so result and label are state that loadProducts can read back.
 */
package app.coroutine2;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final CategoryRepository owner;

    public FetchContinuation(CategoryRepository categoryRepository, Continuation continuation) {
        super(continuation);
        this.owner = categoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        Object coroutine_suspended = this.owner.loadProducts(this);
        // COROUTINE_SUSPENDED passes through unchanged; any other result is wrapped in Result.
        return coroutine_suspended == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine_suspended : ResultBox.box(coroutine_suspended);
    }
}
