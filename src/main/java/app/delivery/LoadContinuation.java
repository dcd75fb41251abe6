/*
 * Resume frame for DeliveryAddressManager.refreshDeliveryState. On resume it keeps the incoming
 * value in result, marks switchId, and re-enters refreshDeliveryState with itself as the
 * continuation. The owner is fixed at construction and is the only manager this frame calls.
 */
package app.delivery;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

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
        // Only the sign bit of switchId is set, so any lower bits already stored survive the OR.
        this.switchId |= Integer.MIN_VALUE;
        Object objRefreshDeliveryState = this.owner.refreshDeliveryState(this);
        // The suspended marker passes straight up; any other value is wrapped in Result.
        if (objRefreshDeliveryState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objRefreshDeliveryState;
        }
        return ResultBox.box(objRefreshDeliveryState);
    }
}
