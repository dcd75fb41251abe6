/*
 * Holds the resume state for a suspended call to CheckoutReserveService.reserve and re-enters that
 * method when the coroutine resumes. On resume it stores the incoming value, flags label, calls
 * reserve with itself as the continuation, and then either hands back the COROUTINE_SUSPENDED
 * marker or passes the outcome to ResultBox.box.
 */
package app.checkout.reserve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.result2.ResultBox;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CheckoutReserveService checkoutReserveService;

    public SuspendContinuation(
            CheckoutReserveService checkoutReserveService,
            Continuation continuation
    ) {
        super(continuation);
        this.checkoutReserveService = checkoutReserveService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.checkoutReserveService.reserve(null, null, this);
        // A suspended marker is passed up unchanged; anything else is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
