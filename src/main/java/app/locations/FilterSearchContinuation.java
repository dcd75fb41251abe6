package app.locations;

import app.result2.l_2;
import app.coroutine.context.e_2;
import k40.c_2;

public final class FilterSearchContinuation extends c_2 {

    public int state;

    public final LocationSearchRepository owner;

    public Object result;

    public FilterSearchContinuation(LocationSearchRepository owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters fetchLocations with null and 0.0 arguments and this object.
        result = LocationSearchRepository.fetchLocations(owner, null, null, 0.0D,
                null, null, null, null, this);
        // A suspended call returns the marker unwrapped, and a finished one is wrapped in l_2.
        return result == j40.a_2.COROUTINE_SUSPENDED ? result : new l_2<>(result);
    }
}
