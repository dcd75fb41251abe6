package app.sydarex;

import app.result2.ResultBox;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SydarexRepository owner;
    public int state;
    public Object result;

    public ClearContinuation(final SydarexRepository owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resume so clearProfileAndRefresh continues this frame. Finished results are
        // wrapped in kotlin.Result; the suspended marker is not.
        this.state |= Integer.MIN_VALUE;
        final Object outcome = this.owner.clearProfileAndRefresh(null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
