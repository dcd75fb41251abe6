/*
 * Resume frame for refreshLicenseeIds. invokeSuspend stores the resumed value, sets the sign bit
 * of state, and re-enters refreshLicenseeIds with this frame. It returns that outcome without
 * wrapping it in kotlin.Result.
 */
package app.sydarex;

import app.melbelix.SydarexSdkApi;

public final class TokenRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SydarexRepository repository;
    /**
     * Public mutable slots, not read within this class, that outside code can fill to hold values
     * across a suspension.
     */
    public SydarexSdkApi session;
    public String token;
    public SydarexRepository owner;
    public int state;
    public Object result;

    public TokenRefreshContinuation(final SydarexRepository repository, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.refreshLicenseeIds(this);
    }
}
