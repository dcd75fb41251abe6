/*
 * Holds the resume state of a suspended CheckoutEngine.checkOutStepAlt call. On resume it records
 * the result, sets the top bit of label and calls checkOutStepAlt again on its owner.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EngineStepContinuationAlt extends ContinuationImpl {

    public int label;
    public Object result;
    public final CheckoutEngine owner;

    public EngineStepContinuationAlt(CheckoutEngine checkoutEngine, Continuation continuation) {
        super(continuation);
        this.owner = checkoutEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // The two null arguments are passed as they are; only this object carries the result back
        // in.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CheckoutEngine checkoutEngine = this.owner;
        return CheckoutEngine.checkOutStepAlt(checkoutEngine, null, null, this);
    }
}
