package app.coroutine.steps;

import app.coroutine.context.e_2;
import k40.c_2;

public final class FalseFlagContinuation extends c_2 {
    public final HomeLayoutRepository owner;
    public Object result;
    public int labelBits;
    public boolean flag;

    public FalseFlagContinuation(HomeLayoutRepository repository, e_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of labelBits is set; its lower bits are kept as they were.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters getItemLabels with false as the first argument.
        return owner.getItemLabels(false, this);
    }
}
