/*
 * Continuation frame for repository.addTrolleyItem: on resumption it records the result, sets the
 * sign bit of label to mark a resume and re-enters addTrolleyItem with null arguments and itself
 * as continuation.
 */
package app.trolley5;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyAddContinuation extends ContinuationImpl {
    public TrolleyRepositoryImpl cachedRepository;
    public int label;
    public Object result;
    public final TrolleyRepositoryImpl repository;

    public TrolleyAddContinuation(TrolleyRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.repository.addTrolleyItem(null, null, this);
        // COROUTINE_SUSPENDED passes through untouched so the caller keeps waiting; any finished
        // value is wrapped by ResultBox.box.
        return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : ResultBox.box(result2);
    }
}
