package app.sydarex;

public final class LoadContinuation extends k40.c_2 {
    public final SydarexRepository repository;
    public int state;
    public SydarexRepository owner;
    public Object result;

    public LoadContinuation(final SydarexRepository repository, final i40.e_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resumes through the static connectAuthenticated with the repository passed explicitly.
        // Finished results are wrapped in e40.l_2; the suspended marker is not.
        final Object outcome = SydarexRepository.connectAuthenticated(this.repository, this);
        if (outcome == j40.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new e40.l_2<>(outcome);
    }
}
