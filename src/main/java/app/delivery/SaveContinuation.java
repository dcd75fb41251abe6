/*
 * Resume frame for DeliveryAddressManager.resolveAddressId. On resume it records the incoming
 * value, marks state, and calls resolveAddressId with a null first argument and this frame. Any
 * data the call needs on resume is therefore available only through this frame's fields. The key,
 * value and owner fields are not touched here.
 */
package app.delivery;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public DeliveryAddressManager owner;
    public String key;
    public String value;
    public Object result;
    public final DeliveryAddressManager repository;
    public int state;

    public SaveContinuation(DeliveryAddressManager deliveryAddressManager, Continuation continuation) {
        super(continuation);
        this.repository = deliveryAddressManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        Object objResolveAddressId = this.repository.resolveAddressId(null, this);
        // The suspended marker passes straight up; any other value is wrapped in Result.
        if (objResolveAddressId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objResolveAddressId;
        }
        return ResultBox.box(objResolveAddressId);
    }
}
