/*
 * Carries a paused syncTrolleyItems call. On resume, invokeSuspend stores the delivered value in
 * result, sets the top bit of label, and re-enters that method with this object as its
 * continuation.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for ProfileSyncManager.syncTrolleyItems.
public final class CheckoutContinuation extends ContinuationImpl {

    public ProfileSyncManager manager;
    public Object result;
    public int       label;
    public final ProfileSyncManager this$0;

    public CheckoutContinuation(ProfileSyncManager profileSyncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = profileSyncManager;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so on this path the call has only this object's fields to work
        // from.
        return this.this$0.syncTrolleyItems(null, null, this);
    }
}
