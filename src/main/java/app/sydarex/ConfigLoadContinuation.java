/*
 * Continuation frame for connectProvider. invokeSuspend saves the resumed value, marks the frame
 * as resumed in state, and calls connectProvider again with a null first argument and this frame.
 */
package app.sydarex;

import app.result2.ResultBox;

public final class ConfigLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SydarexRepository owner;
    public int state;
    public Object result;

    public ConfigLoadContinuation(final SydarexRepository owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE is only the sign bit, so the lower bits survive. For example, state 2
        // becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        final Object outcome = this.owner.connectProvider(null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished result is wrapped in kotlin.Result. The suspended marker is returned unwrapped.
        return ResultBox.box(outcome);
    }
}
