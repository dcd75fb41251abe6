/*
 * Suspended frame for the instance method validateTrolley, whatever the class name says.
 * savedViewModel keeps a view model reference across the suspension.
 */
package app.trolley7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public TrolleyViewModel savedViewModel;
    public Object result;
    public int label;
    public final TrolleyViewModel owner;

    public ReloadContinuation(TrolleyViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Unlike the static resumptions, this one calls validateTrolley on owner and passes only
        // the frame.
        return owner.validateTrolley(this);
    }
}
