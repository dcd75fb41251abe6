/*
 * Suspended frame that resumes TrolleyViewModel.trackBeginCheckout, whatever the class name says.
 * savedViewModel carries a view model reference across the suspension.
 */
package app.trolley7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public TrolleyViewModel savedViewModel;
    public Object result;
    public int label;
    public final TrolleyViewModel owner;

    public LoadStateContinuation(TrolleyViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Static call that takes owner as an explicit argument; label in this frame picks the step
        // to continue.
        return TrolleyViewModel.trackBeginCheckout(owner, this);
    }
}
