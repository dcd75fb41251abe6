/*
 * Resume frame for flow.emit. Unlike the repository continuations, it passes emit's outcome back
 * as is, with no kotlin.Result wrapping.
 */
package app.sydarex;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final i0.h7_2 flow;
    public int state;
    public Object result;

    public FlowEmitContinuation(final i0.h7_2 f, final kotlin.coroutines.Continuation continuation) {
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
