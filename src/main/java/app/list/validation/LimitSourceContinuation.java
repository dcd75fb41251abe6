/*
 * Stores the suspended state of a ListSizeValidator.isLimitReached call, which it re-enters with a
 * null argument and this object once resumed.
 */
package app.list.validation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LimitSourceContinuation extends ContinuationImpl {

    public final ListSizeValidator owner;

    public Object result;

    public int label;

    public int flags;

    public LimitSourceContinuation(ListSizeValidator listSizeValidator, Continuation continuation) {
        super(continuation);
        this.owner = listSizeValidator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit in flags, not label, so label stays as isLimitReached last left it.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.isLimitReached(null, this);
    }
}
