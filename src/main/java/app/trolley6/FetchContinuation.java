/*
 * Coroutine state for TrolleySendHelper.sendListToTrolley. On resume it stores the incoming
 * result, sets the sign bit of label with Integer.MIN_VALUE, and re-enters sendListToTrolley with
 * 0L and itself as the continuation.
 */
package app.trolley6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final TrolleySendHelper owner;
    public Object result;

    public FetchContinuation(TrolleySendHelper trolleySendHelper, Continuation<? super FetchContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = trolleySendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendListToTrolley = this.owner.sendListToTrolley(0L, this);
        // An identity check against COROUTINE_SUSPENDED separates a pending call from a finished
        // one, and the marker must reach the caller unwrapped to signal that the call is still
        // pending.
        if (objSendListToTrolley == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSendListToTrolley;
        }
        // A finished value is boxed in Result before it goes back to the caller.
        return ResultBox.box(objSendListToTrolley);
    }
}
