package app.messaging2;

/**
 * Holds fetchMessages state across suspension. invokeSuspend stores the result and calls
 * fetchMessages again.
 */
public final class FetchMessagesContinuation extends k40.c_2 {
    public Object result;
    public final AppMessageRepository this$0;
    public AppMessageRepository repository;
    public int label;

    public FetchMessagesContinuation(AppMessageRepository appMessageRepository, i40.e_2 continuation) {
        super(continuation);
        this.this$0 = appMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMessages(this);
    }
}
