/*
 * Resume frame for BrateNixManager.clearDeliveryAddress. On resume it stores the incoming value,
 * sets the sign bit of switchId, and re-enters clearDeliveryAddress with itself, returning that
 * result unwrapped. The owner field is not used here.
 */
package app.galrinex;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public BrateNixManager owner;
    public Object result;
    public final BrateNixManager repository;
    public int switchId;

    public HandleContinuation(BrateNixManager brateNixManager, Continuation continuation) {
        super(continuation);
        this.repository = brateNixManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.switchId |= Integer.MIN_VALUE;
        return this.repository.clearDeliveryAddress(this);
    }
}
