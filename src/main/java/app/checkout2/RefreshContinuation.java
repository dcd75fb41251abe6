/*
 * Resumption object for CheckoutInteractor.verifyPayment, built on Kotlin's ContinuationImpl.
 * Resuming saves the value and calls verifyPayment again with three nulls and this continuation.
 */
package app.checkout2;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CheckoutInteractor owner;

    public RefreshContinuation(CheckoutInteractor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.verifyPayment(null, null, null, this);
        // A suspended marker is returned as it is; a finished value is wrapped by ResultBox.box
        // first.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.box(obj);
    }
}
