package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for isSyvaNixPromptDue; it keeps the resume value and passes itself back
 * in.
 */
public final class SearchContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public ProductRepository repository;
    public final ProductRepository this$0;

    public SearchContinuation(ProductRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.labelState |= Integer.MIN_VALUE;
        // The high bit set above lets the callee tell a resume from a fresh call.
        return this.this$0.isSyvaNixPromptDue(this);
    }
}
