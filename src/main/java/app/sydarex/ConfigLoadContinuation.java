package app.sydarex;

public final class ConfigLoadContinuation extends k40.c_2 {
    public final SydarexRepository owner;
    public int state;
    public Object result;

    public ConfigLoadContinuation(final SydarexRepository owner, final i40.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so connectProvider continues this frame
        // instead of starting over.
        this.state |= Integer.MIN_VALUE;
        final Object outcome = this.owner.connectProvider(null, this);
        if (outcome == j40.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished result is wrapped in e40.l_2. The suspended marker is returned unwrapped.
        return new e40.l_2<>(outcome);
    }
}
