/*
 * Holds the state of a suspended AppMessageRepository.fetchMessages call. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label, and calls fetchMessages again with this
 * same continuation object.
 */
package app.messaging2;

public final class FetchMessagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AppMessageRepository this$0;
    public AppMessageRepository repository;
    public int label;

    public FetchMessagesContinuation(AppMessageRepository appMessageRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = appMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMessages(this);
    }
}
