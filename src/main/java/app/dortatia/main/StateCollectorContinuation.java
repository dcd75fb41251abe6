/*
 * Holds the suspended state of FlowEventMapper.emit: completion, last result and a state label. On
 * resume it re-enters emit with a null value and itself as the continuation.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectorContinuation extends ContinuationImpl {

    public final FlowEventMapper owner;
    public Object result;
    public int continuationLabel;

    public StateCollectorContinuation(FlowEventMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
