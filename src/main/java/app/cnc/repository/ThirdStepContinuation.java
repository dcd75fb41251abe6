package app.cnc.repository;

import app.coroutine.context.Continuation;
import app.result2.Result2;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CncRepository owner;

    public ThirdStepContinuation(CncRepository repo, Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so fetchCategory continues from saved
        // state. The null and 0 apply only on a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object fetchCategoryResult = this.owner.fetchCategory(null, 0, this);
        Object suspendedSentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension passes straight up; any other result is wrapped in Result2.
        if (fetchCategoryResult == suspendedSentinel) {
            return suspendedSentinel;
        }
        return new Result2<>(fetchCategoryResult);
    }
}
