/*
 * Coroutine state for SendListToTrolleyUseCase.sendListToTrolley. On resume it stores the incoming
 * result, sets the sign bit of label with Integer.MIN_VALUE, and re-enters sendListToTrolley with
 * null for both arguments and itself as the continuation.
 */
package app.purchased;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public final SendListToTrolleyUseCase owner;
    public Object result;

    public RepositoryContinuation(SendListToTrolleyUseCase sendListToTrolleyUseCase, Continuation<? super RepositoryContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = sendListToTrolleyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendListToTrolley = this.owner.sendListToTrolley(null, null, this);
        // The COROUTINE_SUSPENDED marker is compared by identity and returned unchanged, so the
        // caller sees the call as still pending. Wrapping the marker would make it look like a
        // finished value.
        if (objSendListToTrolley == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSendListToTrolley;
        }
        // A finished value is boxed in Result before it goes back to the caller.
        return ResultBox.box(objSendListToTrolley);
    }
}
