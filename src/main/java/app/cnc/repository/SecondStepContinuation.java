package app.cnc.repository;

import app.coroutine.context.Continuation;
import app.result2.Result2;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CncRepository owner;

    public SecondStepContinuation(CncRepository repo, Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so searchProducts continues from saved
        // state. The nulls and 0.0 apply only on a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object searchProductsResult = this.owner.searchProducts(null, null, null, 0.0, null, null, null, this);
        Object suspendedSentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension passes straight up; any other result is wrapped in Result2.
        if (searchProductsResult == suspendedSentinel) {
            return suspendedSentinel;
        }
        return new Result2<>(searchProductsResult);
    }
}
