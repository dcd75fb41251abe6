/*
 * Resumption frame for api.submitAbandonedTrolley: it saves the resumed result, marks the resume
 * in the sign bit of label and calls the method again, passing zeros and nulls for all nine value
 * arguments and itself as continuation.
 */
package app.trolley5;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyFetchContinuation extends ContinuationImpl {
    public AbandonedTrolleyRepositoryImpl cachedApi;
    public int label;
    public Object result;
    public final AbandonedTrolleyRepositoryImpl api;

    public TrolleyFetchContinuation(AbandonedTrolleyRepositoryImpl api, Continuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.api.submitAbandonedTrolley(0.0d, 0.0d, null, null, null, null, null, 0, null, this);
        // A suspension marker goes back as is; any other value is boxed by ResultBox.box.
        return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : ResultBox.box(result2);
    }
}
