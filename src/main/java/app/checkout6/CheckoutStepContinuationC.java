package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CheckoutRepositoryImpl.updateCheckoutDetails
public final class CheckoutStepContinuationC extends ContinuationImpl {
    public final CheckoutRepositoryImpl repository;
    public CheckoutRepositoryImpl savedRepository;
    public Object result;
    public int state;

    public CheckoutStepContinuationC(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits. The re-entry below passes null for
        // every argument, so only this continuation carries context into updateCheckoutDetails.
        this.state |= Integer.MIN_VALUE;
        // Call the target suspend function
        Object result = repository.updateCheckoutDetails(
            null, null, null, null, this);
        // COROUTINE_SUSPENDED must go back unwrapped so the caller can see a suspension; any other
        // value is wrapped in Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultBox.box(result);
    }
}
