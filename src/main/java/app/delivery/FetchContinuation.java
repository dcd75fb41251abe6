package app.delivery;

import app.coroutine.context.Continuation;
import app.result2.Result2;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

/**
 * Holds state for fetchAddressId across suspension points.
 */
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
        // The sign bit flags a resume for fetchAddressId on re-entry.
        this.state |= Integer.MIN_VALUE;
        Object objFetchAddressId = this.repository.fetchAddressId(this);
        // The suspended marker passes straight up; any other value is wrapped in Result2.
        if (objFetchAddressId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFetchAddressId;
        }
        return new Result2(objFetchAddressId);
    }
}
