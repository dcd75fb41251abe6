/*
 * Holds the resume state of a suspended reserveCheckout call on a CheckoutRepositoryImpl.
 * invokeSuspend saves the incoming result, flags state and calls reserveCheckout again with this
 * object as its continuation, so reserveCheckout can read those fields when it picks up again.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReserveMelteZaContinuation extends ContinuationImpl {
    public CheckoutRepositoryImpl repository;
    public String orderId;
    public String storeId;
    public Object result;
    public int state;
    public final CheckoutRepositoryImpl owner;

    public ReserveMelteZaContinuation(CheckoutRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit; for example, state 3 becomes
        // -2147483645.
        this.state |= Integer.MIN_VALUE;
        Object value = owner.reserveCheckout(null, null, null, null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A non-suspended value is wrapped in Result. The suspend marker is returned as is.
        return ResultBox.box(value);
    }
}
