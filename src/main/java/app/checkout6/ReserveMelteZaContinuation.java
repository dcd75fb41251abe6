package app.checkout6;

import app.coroutine.context.Continuation;
import app.result2.Result2;
import intrinsics.CoroutineSingletons;
import coroutines.ContinuationImpl;

/**
 * Holds the state for re-entering reserveCheckout after it suspends.
 */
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
        // Sets the top bit of state and leaves the lower bits untouched.
        this.state |= Integer.MIN_VALUE;
        // The arguments are null. Only this continuation is passed back in.
        Object value = owner.reserveCheckout(null, null, null, null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A non-suspended value is wrapped in Result2. The suspend marker is returned as is.
        return new Result2<>(value);
    }
}
