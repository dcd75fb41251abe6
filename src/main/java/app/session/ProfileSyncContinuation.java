/*
 * Carries a paused logBrateNixAnalytics call, re-entering it with this object as its only argument
 * once result and label are updated. The public fields savedValue, profile and manager are never
 * written by this class, so anything they hold is set from outside.
 */
package app.session;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.result2.ResultBox;

// Suspension state for ProfileSyncManager.logBrateNixAnalytics.
public final class ProfileSyncContinuation extends ContinuationImpl {

    public Object savedValue;
    public ColesUserProfile profile;
    public ProfileSyncManager manager;
    public Object result;
    public int label;
    public final ProfileSyncManager this$0;

    public ProfileSyncContinuation(ProfileSyncManager profileRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were; a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;

        obj = this.this$0.logBrateNixAnalytics(this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return obj;
        }

        // Only a completed value is wrapped in Result; a suspension marker is returned bare
        // above.
        return ResultBox.box(obj);
    }
}
