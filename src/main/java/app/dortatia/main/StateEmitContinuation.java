/*
 * Keeps the state of a suspended FlowEventMapper.emit call, namely its completion, last result and
 * label. Resuming stores the result, sets the label's sign bit and calls emit again with null and
 * itself.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {

    public final FlowEventMapper owner;
    public Object result;
    public int continuationLabel;

    public StateEmitContinuation(FlowEventMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
