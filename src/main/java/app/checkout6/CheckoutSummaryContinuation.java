/*
 * Holds the resume state for a suspended fetchCheckoutOrder call on a CheckoutRepositoryImpl. On
 * resume it saves the incoming result, flags state and calls fetchCheckoutOrder again with itself
 * as the continuation, returning the suspend marker unchanged when that call suspends again.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutSummaryContinuation extends ContinuationImpl {
    public CheckoutRepositoryImpl source;
    public Object result;
    public final CheckoutRepositoryImpl owner;
    public int state;

    public CheckoutSummaryContinuation(CheckoutRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; for example, state 0 becomes Integer.MIN_VALUE.
        state |= Integer.MIN_VALUE;
        Object value = owner.fetchCheckoutOrder(null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A result that did not suspend is wrapped in Result.
        return ResultBox.box(value);
    }
}
