/*
 * Carries observeBrateNix's progress across suspension for BrateNixRepository2: the owner, the
 * step reached in label, and the latest resumed result.
 */
package app.shopping4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final BrateNixRepository2 owner;
    public int label;
    public Object result;

    public FetchContinuation(BrateNixRepository2 repository2, Continuation continuation) {
        super(continuation);
        this.owner = repository2;
    }

    /**
     * Saves the result, then re-enters observeBrateNix with this object as its state.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label while keeping its lower bits, which hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeBrateNix(this);
    }
}
