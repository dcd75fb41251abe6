/*
 * Resumes a suspended LocationSearchRepository.fetchLocations call. invokeSuspend stores the
 * resumed value in result and sets the sign bit of state. It then calls fetchLocations again with
 * this object as the continuation, passing null or 0.0 for every other argument.
 */
package app.locations;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterSearchContinuation extends ContinuationImpl {

    public int state;

    public final LocationSearchRepository owner;

    public Object result;

    public FilterSearchContinuation(LocationSearchRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE turns on only the top bit, so the lower bits of state keep
        // their earlier value.
        this.state |= Integer.MIN_VALUE;
        result = LocationSearchRepository.fetchLocations(owner, null, null, 0.0D,
                null, null, null, null, this);
        // A suspended call returns the marker unwrapped, and a finished one is wrapped in Result.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultBox.box(result);
    }
}
