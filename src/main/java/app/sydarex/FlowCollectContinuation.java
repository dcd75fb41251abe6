/*
 * Continuation frame for flow.emit. invokeSuspend stores the resumed value, sets the sign bit of
 * state, and calls emit again with a null value and this frame. It returns emit's outcome
 * unwrapped.
 */
package app.sydarex;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final h0.q_2 flow;
    public int state;
    public Object result;
    public kotlinx.coroutines.flow.FlowCollector collector;

    public FlowCollectContinuation(final h0.q_2 f, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = f;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
