package app.trolley5;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for removeItem. The label and result fields hold its state while it is suspended.
 */
public final class TrolleyRefreshContinuation extends ContinuationImpl {
    public TrolleyRepositoryImpl cachedRepository;
    public int label;
    public Object result;
    public final TrolleyRepositoryImpl repository;

    public TrolleyRefreshContinuation(TrolleyRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label signals removeItem to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.repository.removeItem(null, this);
        // The suspension marker is passed on untouched. Other values are wrapped in Result.
        return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : ResultBox.box(result2);
    }
}
