/*
 * Continuation for CncRepository.fetchCategory. On resume it saves the value in result, sets the
 * sign bit of label and calls fetchCategory with null, 0 and itself. A suspension marker goes
 * straight up; any other value is boxed by ResultBox.box.
 */
package app.cnc.repository;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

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
        this.label |= Integer.MIN_VALUE;
        // The integer argument is 0 and the other is null; only this continuation, with result and
        // label just set, carries data into the call.
        Object fetchCategoryResult = this.owner.fetchCategory(null, 0, this);
        Object suspendedSentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension passes straight up; any other result is wrapped in Result.
        if (fetchCategoryResult == suspendedSentinel) {
            return suspendedSentinel;
        }
        return ResultBox.box(fetchCategoryResult);
    }
}
