/*
 * Resumes a suspended LocationRepository.searchLocations call. The resumed value is kept in result
 * and the sign bit of state is set. Then searchLocations is re-entered with two null arguments and
 * this continuation.
 */
package app.locations;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteCallContinuation extends ContinuationImpl {

    public int state;

    public final LocationRepository owner;

    public Object result;

    public RemoteCallContinuation(LocationRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set here; the rest of state stays as the suspended call left it.
        this.state |= Integer.MIN_VALUE;
        result = owner.searchLocations(null, null, this);
        // Returns the suspension marker as is. Any other result is wrapped in a new Result.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultBox.box(result);
    }
}
