/*
 * Stores the suspended state of a HomeLayoutSyncer.syncHomeLayout call so the call can resume
 * later. When resumed, invokeSuspend keeps the incoming value in result, sets the sign bit of
 * flags, and calls syncHomeLayout again with 0L and this object.
 */
package app.home.sync;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import com.dorredor.android.core_models.home.HomeLayout;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoyaltyProgramContinuation extends ContinuationImpl {

    /**
     * The syncer whose syncHomeLayout call this object resumes.
     */
    public final HomeLayoutSyncer source;

    public Object result;

    public int flags;

    public Object value;
    public HomeLayoutSyncer repository;
    public HomeLayout layout;

    public long startTime;

    public LoyaltyProgramContinuation(HomeLayoutSyncer his, Continuation continuation) {
        super(continuation);
        this.source = his;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit and keeps the lower bits of flags, which the re-entered
        // syncHomeLayout can read from this object.
        this.flags |= Integer.MIN_VALUE;
        Object syncHomeLayout = this.source.syncHomeLayout(0L, this);
        // The suspended marker is passed through as is; any other value is wrapped in Result.
        if (syncHomeLayout == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncHomeLayout;
        }
        return ResultBox.box(syncHomeLayout);
    }
}
