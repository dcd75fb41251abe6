/*
 * Holds the suspended state of CheckoutBrateNix.resolveSelectedMethod and re-enters that method on
 * resume, keeping its working values in public mutable fields.
 */
package app.checkout7;

import app.shopping6.BrateNixType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrateNixContinuation extends ContinuationImpl {
    public BrateNixType brateNixType;
    public CheckoutBrateNix helper;
    public Object result;
    public int label;
    public final CheckoutBrateNix owner;

    public BrateNixContinuation(CheckoutBrateNix checkoutBrateNix, Continuation continuation) {
        super(continuation);
        this.owner = checkoutBrateNix;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 2
        // becomes -2147483646 before the method is re-entered with a null type.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSelectedMethod(null, this);
    }
}
