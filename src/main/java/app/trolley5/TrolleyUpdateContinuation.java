/*
 * Resumption frame for repository.updateTrolleyItem; besides result and label it has a url field,
 * and each resume sets the sign bit of label before calling updateTrolleyItem again with null
 * arguments and this frame.
 */
package app.trolley5;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyUpdateContinuation extends ContinuationImpl {
    public TrolleyRepositoryImpl cachedRepository;
    public int label;
    public Object result;
    public String url;
    public final TrolleyRepositoryImpl repository;

    public TrolleyUpdateContinuation(TrolleyRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.repository.updateTrolleyItem(null, null, this);
        // The suspension marker goes back untouched; a finished value is boxed by ResultBox.box.
        return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : ResultBox.box(result2);
    }
}
