package app.sydarex;

public final class StateRefreshContinuation extends k40.c_2 {
    public SydarexRepository owner;
    public final SydarexRepository repository;
    public int state;
    public Object result;

    public StateRefreshContinuation(final SydarexRepository repository, final i40.e_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resume so setupSydarexSession continues this frame. A finished result is wrapped
        // in e40.l_2; the suspended marker is not.
        this.state |= Integer.MIN_VALUE;
        final Object outcome = this.repository.setupSydarexSession(this);
        if (outcome == j40.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new e40.l_2<>(outcome);
    }
}
