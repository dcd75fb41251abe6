/*
 * Resumption object for CheckoutFlowImpl.startCheckoutFlow, built on Kotlin's ContinuationImpl.
 * Besides result and label, it has public slots for a CheckoutFlowImpl, two strings and an
 * OptStatus. Resuming calls startCheckoutFlow again on the final receiver, passing nulls and
 * itself.
 */
package app.checkout2;

import app.consent.OptStatus;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {

    public CheckoutFlowImpl owner;
    public String name;
    public String email;
    public OptStatus source;
    public Object result;
    public int label;
    /**
     * Fixed at construction, unlike the mutable owner slot above.
     */
    public final CheckoutFlowImpl receiver;

    public UpdateContinuation(CheckoutFlowImpl receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.receiver.startCheckoutFlow(null, null, null, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.box(obj);
    }
}
