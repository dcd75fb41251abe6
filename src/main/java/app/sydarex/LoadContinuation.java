package app.sydarex;

import app.result2.ResultBox;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SydarexRepository repository;
    public int state;
    public SydarexRepository owner;
    public Object result;

    public LoadContinuation(final SydarexRepository repository, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resumes through the static connectAuthenticated with the repository passed explicitly.
        // Finished results are wrapped in kotlin.Result; the suspended marker is not.
        final Object outcome = SydarexRepository.connectAuthenticated(this.repository, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
