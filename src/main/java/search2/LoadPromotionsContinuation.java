/*
 * Resume frame for ProductRepository.loadPromotions: it keeps the value it is resumed with, marks
 * labelState and re-enters loadPromotions with a null first argument and itself as the
 * continuation.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadPromotionsContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public ProductRepository repository;
    public final ProductRepository this$0;

    public LoadPromotionsContinuation(ProductRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.this$0.loadPromotions(null, this);
        // COROUTINE_SUSPENDED goes back untouched, so the caller sees the suspension rather than a
        // boxed value.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box the value unless the call suspended
        return ResultBox.box(outcome);
    }
}
