package app.purchased;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.result2.Result2;

/**
 * Holds the state of one suspended sendListToTrolley call made through SendListToTrolleyUseCase.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public final SendListToTrolleyUseCase owner;
    public Object result;

    public RepositoryContinuation(SendListToTrolleyUseCase sendListToTrolleyUseCase, Continuation<? super RepositoryContinuation> continuation) {
        super(continuation);
        this.owner = sendListToTrolleyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendListToTrolley = this.owner.sendListToTrolley(null, null, this);
        // The suspension marker must be returned unwrapped; wrapping it would turn a pause into a
        // finished result.
        if (objSendListToTrolley == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSendListToTrolley;
        }
        // A finished value is boxed in Result2 before it goes back to the caller.
        return new Result2<>(objSendListToTrolley);
    }
}
