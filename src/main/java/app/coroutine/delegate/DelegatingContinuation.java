/*
 * Resumption frame for TrolleyReviewSubstitutionUpdater.updateSubstitution. When resumed it stores
 * the result, sets the sign bit of labelBits, and calls updateSubstitution again with two nulls
 * and itself.
 */
package app.coroutine.delegate;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final TrolleyReviewSubstitutionUpdater owner;
    public Object result;
    public int labelBits;

    public DelegatingContinuation(TrolleyReviewSubstitutionUpdater updater, Continuation continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower ones, so a labelBits
        // of 2 becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        Object value = owner.updateSubstitution(null, null, this);
        // The suspension marker is passed up unchanged; only a finished value is wrapped in Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
