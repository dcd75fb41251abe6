/*
 * Resume frame for DeliveryAddressManager.fetchAddressId. When the coroutine resumes,
 * invokeSuspend stores the incoming value in result, marks state, and calls fetchAddressId again
 * with this frame. The manager can then continue from the values this frame holds. The owner and
 * query fields are neither read nor written here.
 */
package app.delivery;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public DeliveryAddressManager owner;
    public String query;
    public Object result;
    public final DeliveryAddressManager repository;
    public int state;

    public FetchContinuation(DeliveryAddressManager deliveryAddressManager, Continuation continuation) {
        super(continuation);
        this.repository = deliveryAddressManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of state and leaves its lower bits as
        // they were.
        this.state |= Integer.MIN_VALUE;
        Object objFetchAddressId = this.repository.fetchAddressId(this);
        // The suspended marker passes straight up; any other value is wrapped in Result.
        if (objFetchAddressId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFetchAddressId;
        }
        return ResultBox.box(objFetchAddressId);
    }
}
