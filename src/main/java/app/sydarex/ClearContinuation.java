package app.sydarex;

public final class ClearContinuation extends k40.c_2 {
    public final SydarexRepository owner;
    public int state;
    public Object result;

    public ClearContinuation(final SydarexRepository owner, final i40.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resume so clearProfileAndRefresh continues this frame. Finished results are
        // wrapped in e40.l_2; the suspended marker is not.
        this.state |= Integer.MIN_VALUE;
        final Object outcome = this.owner.clearProfileAndRefresh(null, this);
        if (outcome == j40.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new e40.l_2<>(outcome);
    }
}
