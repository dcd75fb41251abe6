package app.coroutines3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Resume frame for the token fetch. It passes itself to fetchToken so the repository can continue
 * from the stored label and result.
 */
public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdentityTokenRepository owner;

    public SuspendResultContinuation(IdentityTokenRepository identityTokenRepository, Continuation continuation) {
        super(continuation);
        this.owner = identityTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchToken = this.owner.fetchToken(this);
        // The suspended marker goes back up as is. Any other value is wrapped in Result.
        if (fetchToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchToken;
        }
        return ResultBox.box(fetchToken);
    }
}
