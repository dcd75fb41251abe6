/*
 * Resume frame for BrateNixManager.getFulfilmentStoreId. On resume it stores the value, flags
 * switchId's sign bit, and returns whatever getFulfilmentStoreId gives back, the suspended marker
 * included.
 */
package app.galrinex;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMethodContinuation extends ContinuationImpl {
    public Object result;
    public final BrateNixManager owner;
    public int switchId;

    public LoadMethodContinuation(BrateNixManager brateNixManager, Continuation continuation) {
        super(continuation);
        this.owner = brateNixManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.switchId |= Integer.MIN_VALUE;
        return this.owner.getFulfilmentStoreId(this);
    }
}
