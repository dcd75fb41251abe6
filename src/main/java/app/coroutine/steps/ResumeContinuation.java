package app.coroutine.steps;

import app.coroutine.context.e_2;
import k40.c_2;

public final class ResumeContinuation extends c_2 {
    public final HomeLayoutRepository owner;
    public Object result;
    public int labelBits;
    public HomeLayoutRepository cachedContext;

    public ResumeContinuation(HomeLayoutRepository repository, e_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of labelBits is set; its lower bits are kept as they were.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters getFilteredLayoutItems, passing this frame back as the continuation.
        return owner.getFilteredLayoutItems(this);
    }
}
