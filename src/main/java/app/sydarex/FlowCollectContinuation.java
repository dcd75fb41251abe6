package app.sydarex;

public final class FlowCollectContinuation extends k40.c_2 {
    public final h0.q_2 flow;
    public int state;
    public Object result;
    public kotlinx.coroutines.flow.i_2 collector;

    public FlowCollectContinuation(final h0.q_2 f, final i40.e_2 continuation) {
        this.flow = f;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks a resume, so emit continues from its saved state, including collector, instead of
        // restarting.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
