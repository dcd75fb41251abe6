/*
 * Continuation object for a suspending profile fetch: it holds the value passed in on resumption
 * in result and the resume point in label. On each resumption it calls the owner's fetchProfile
 * with itself, so that call continues from the saved point.
 */
package app.coroutines4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileLoader owner;

    public SuspendContinuation(ProfileLoader profileLoader, Continuation continuation) {
        super(continuation);
        this.owner = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so fetchProfile reuses
        // this object instead of building a new continuation.
        this.label |= Integer.MIN_VALUE;
        Object fetchProfile = this.owner.fetchProfile(this);
        // The suspend marker is returned as it is so the caller stays suspended. Any other value
        // is wrapped by ResultBox.box.
        if (fetchProfile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchProfile;
        }
        return ResultBox.box(fetchProfile);
    }
}
