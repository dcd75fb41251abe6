/*
 * Carries a paused loadFulfilmentMethod call. On resume, invokeSuspend stores the delivered value,
 * sets the top bit of label, and calls loadFulfilmentMethod again with a null first argument and
 * this object as the continuation.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.result2.ResultBox;

// Suspension state for ProfileSyncManager.loadFulfilmentMethod.
public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public int       label;
    public final ProfileSyncManager this$0;

    public LoadContinuation(ProfileSyncManager profileSyncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = profileSyncManager;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        obj = this.this$0.loadFulfilmentMethod(null, this);
        // The COROUTINE_SUSPENDED marker goes back unchanged; only a finished value is passed
        // through ResultBox.box.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultBox.box(obj);
    }
}
