/*
 * Resume point for applyPromoCode: on completion of the suspended work, invokeSuspend saves the
 * outcome and calls that method again, passing itself as the continuation.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CheckoutRepositoryImpl.applyPromoCode
public final class CheckoutStepContinuationF extends ContinuationImpl {
    public final CheckoutRepositoryImpl repository;
    public CheckoutRepositoryImpl savedRepository;
    /**
     * Holds the resumption value so the re-entered applyPromoCode can pick it up.
     */
    public Object result;
    public int state;

    public CheckoutStepContinuationF(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming, which keeps the re-entered method from
        // treating it as a new call's continuation.
        this.state |= Integer.MIN_VALUE;
        // Call the target suspend function
        Object result = repository.applyPromoCode(
            null, null, null, this);
        // The suspension marker passes through unwrapped; any other value is wrapped in Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultBox.box(result);
    }
}
