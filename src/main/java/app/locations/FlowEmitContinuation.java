package app.locations;

import app.coroutine.context.e_2;
import k40.c_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends c_2 {

    public int state;

    public final StoreSearchCollector owner;

    public Object result;

    public FlowCollector flow;

    public FlowEmitContinuation(StoreSearchCollector owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of state changes.
        this.state |= Integer.MIN_VALUE;
        // Unlike the search continuations, this returns the result of emit unwrapped, including
        // the suspension marker.
        return owner.emit(null, this);
    }
}
