package app.trolley6;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.result2.Result2;

/**
 * Holds the state of one suspended sendListToTrolley call made through TrolleySendHelper.
 */
public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final TrolleySendHelper owner;
    public Object result;

    public FetchContinuation(TrolleySendHelper trolleySendHelper, Continuation<? super FetchContinuation> continuation) {
        super(continuation);
        this.owner = trolleySendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendListToTrolley = this.owner.sendListToTrolley(0L, this);
        // The suspension marker must be returned unwrapped; wrapping it would turn a pause into a
        // finished result.
        if (objSendListToTrolley == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSendListToTrolley;
        }
        // A finished value is boxed in Result2 before it goes back to the caller.
        return new Result2<>(objSendListToTrolley);
    }
}
