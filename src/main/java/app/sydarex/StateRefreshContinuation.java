package app.sydarex;

import app.result2.ResultBox;

public final class StateRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SydarexRepository owner;
    public final SydarexRepository repository;
    public int state;
    public Object result;

    public StateRefreshContinuation(final SydarexRepository repository, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resume so setupSydarexSession continues this frame. A finished result is wrapped
        // in kotlin.Result; the suspended marker is not.
        this.state |= Integer.MIN_VALUE;
        final Object outcome = this.repository.setupSydarexSession(this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
