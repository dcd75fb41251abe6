/*
 * Continuation for CncRepository.searchProducts. On resume it stores the value in result, sets the
 * sign bit of label and re-enters searchProducts with null arguments, 0.0 for the numeric one,
 * plus itself. It returns the suspension marker unchanged and boxes anything else with
 * ResultBox.box.
 */
package app.cnc.repository;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public int label;
    /**
     * Holds the latest resume value and is written before searchProducts is re-entered with this
     * object.
     */
    public Object result;
    public final CncRepository owner;

    public SecondStepContinuation(CncRepository repo, Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object searchProductsResult = this.owner.searchProducts(null, null, null, 0.0, null, null, null, this);
        Object suspendedSentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension passes straight up; any other result is wrapped in Result.
        if (searchProductsResult == suspendedSentinel) {
            return suspendedSentinel;
        }
        return ResultBox.box(searchProductsResult);
    }
}
