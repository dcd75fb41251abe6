/*
 * Carries a paused fetchUserProfile call. On resume, invokeSuspend stores the value, sets the top
 * bit of label, and re-enters fetchUserProfile with this object.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for ProfileSyncManager.fetchUserProfile.
public final class RefreshContinuation extends ContinuationImpl {

    public Object result;
    public int       label;
    public final ProfileSyncManager this$0;

    public RefreshContinuation(ProfileSyncManager profileRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = profileRepository;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call's result, suspension marker included, is returned as is, with no ResultBox.box
        // step.
        return this.this$0.fetchUserProfile(this);
    }
}
