/*
 * Resumption frame for repository.removeTrolleyItemByProduct, holding the pending result and a
 * label whose sign bit is set on each resume before the method is called again with a null product
 * argument and this frame.
 */
package app.trolley5;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyClearContinuation extends ContinuationImpl {
    public TrolleyRepositoryImpl cachedRepository;
    public int label;
    public Object result;
    public final TrolleyRepositoryImpl repository;

    public TrolleyClearContinuation(TrolleyRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.repository.removeTrolleyItemByProduct(null, this);
        // Only a finished value is boxed with ResultBox.box; the suspension marker is returned as
        // it is.
        return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : ResultBox.box(result2);
    }
}
