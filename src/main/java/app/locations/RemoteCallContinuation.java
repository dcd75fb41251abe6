package app.locations;

import app.result2.l_2;
import app.coroutine.context.e_2;
import k40.c_2;

public final class RemoteCallContinuation extends c_2 {

    public int state;

    public final LocationRepository owner;

    public Object result;

    public RemoteCallContinuation(LocationRepository owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes, and the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        result = owner.searchLocations(null, null, this);
        // Returns the suspension marker as is. Any other result is wrapped in a new l_2.
        return result == j40.a_2.COROUTINE_SUSPENDED ? result : new l_2<>(result);
    }
}
