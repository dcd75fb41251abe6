/*
 * Resumes StoreSearchCollector.emit. The resumed value goes into result, state gets its sign bit
 * set, and emit is called again with a null value and this continuation. Whatever emit returns is
 * passed back unchanged.
 */
package app.locations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {

    public int state;

    public final StoreSearchCollector owner;

    public Object result;

    public FlowCollector flow;

    public FlowEmitContinuation(StoreSearchCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
