package app.sydarex;

public final class FlowEmitContinuation extends k40.c_2 {
    public final i0.h7_2 flow;
    public int state;
    public Object result;

    public FlowEmitContinuation(final i0.h7_2 f, final i40.e_2 continuation) {
        this.flow = f;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks a resume, so emit continues from its saved state. Its result is returned as is.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
