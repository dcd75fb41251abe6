/*
 * Keeps handleUpdateResponse's state across suspension: an updater reference, the
 * UpdateTrolleyResponse in hand, the step in label, and the latest result.
 */
package app.trolley3;

import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyResponseContinuation extends ContinuationImpl {

    public final TrolleyQueueUpdater owner;
    public int label;
    public Object result;
    public TrolleyQueueUpdater trolley;
    public UpdateTrolleyResponse updateTrolleyResponse;

    public TrolleyResponseContinuation(TrolleyQueueUpdater trolley, Continuation continuation) {
        super(continuation);
        this.owner = trolley;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label while keeping the step bits; both data arguments go in as
        // null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleUpdateResponse(null, null, this);
    }
}
