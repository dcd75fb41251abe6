/*
 * Holds the resume result and label for CheckoutEngine.verifyCheckOut2. On resume it re-enters
 * that method with null, false and null for the leading arguments and itself as the continuation,
 * so the paused call can proceed.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final CheckoutEngine owner;

    public RetryContinuation(CheckoutEngine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.verifyCheckOut2(null, false, null, this);
    }
}
