/*
 * Continuation used when FeedbackSubmitterImpl.submitFeedback suspends. invokeSuspend stores the
 * result it is resumed with and sets label's top bit. It then calls submitFeedback again with a
 * null first argument and this continuation. The suspension marker is passed back unchanged, and
 * any other outcome goes through ResultBox.box.
 */
package app.continuation.single;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

public final class SingleArgContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FeedbackSubmitterImpl owner;

    public SingleArgContinuation(FeedbackSubmitterImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object submitFeedback;
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the other bits of label.
        this.label |= Integer.MIN_VALUE;
        submitFeedback = this.owner.submitFeedback(null, this);
        // The suspension marker is passed back unchanged. Any other value is wrapped in Result.
        if (submitFeedback == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return submitFeedback;
        }
        return ResultBox.box(submitFeedback);
    }
}
