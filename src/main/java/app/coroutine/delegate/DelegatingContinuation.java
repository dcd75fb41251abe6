package app.coroutine.delegate;

import app.result2.l_2;
import app.coroutine.context.e_2;
import j40.a_2;
import k40.c_2;

public final class DelegatingContinuation extends c_2 {
    public final TrolleyReviewSubstitutionUpdater owner;
    public Object result;
    public int labelBits;

    public DelegatingContinuation(TrolleyReviewSubstitutionUpdater updater, e_2 continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of labelBits is set while its lower bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        Object value = owner.updateSubstitution(null, null, this);
        // The suspension marker is passed up unchanged; only a finished value is wrapped in l_2.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new l_2(value);
    }
}
