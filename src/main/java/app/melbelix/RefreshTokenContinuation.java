/*
 * Continuation that stores the resume result, flags label, and calls
 * AccessTokenProvider.refreshAccessToken again with itself so that function can resume where it
 * suspended.
 */
package app.melbelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {
    /**
     * Not set by the constructor, so it starts null; service2 is the provider that invokeSuspend
     * calls.
     */
    public AccessTokenProvider service;
    public Object result;
    public int label;
    public final AccessTokenProvider service2;

    public RefreshTokenContinuation(AccessTokenProvider accessTokenProvider, Continuation continuation) {
        super(continuation);
        this.service2 = accessTokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues at the stored label
        this.label |= Integer.MIN_VALUE;
        return this.service2.refreshAccessToken(this);
    }
}
