package app.delivery;

import app.coroutine.context.Continuation;
import app.result2.Result2;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

/**
 * Holds state for refreshDeliveryState across suspension points.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final DeliveryAddressManager owner;
    public int switchId;

    public LoadContinuation(DeliveryAddressManager deliveryAddressManager, Continuation continuation) {
        super(continuation);
        this.owner = deliveryAddressManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume on re-entry.
        this.switchId |= Integer.MIN_VALUE;
        Object objRefreshDeliveryState = this.owner.refreshDeliveryState(this);
        // The suspended marker passes straight up; any other value is wrapped in Result2.
        if (objRefreshDeliveryState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objRefreshDeliveryState;
        }
        return new Result2(objRefreshDeliveryState);
    }
}
