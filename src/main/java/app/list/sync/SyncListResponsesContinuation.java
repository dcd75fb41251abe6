/*
 * Holds the resume state for ShoppingListSyncer.syncListResponses: the spilled iterator, current
 * LegacyListSyncResponse and syncer let a loop over responses continue after a suspension, and
 * invokeSuspend re-enters that method with itself.
 */
package app.list.sync;

import java.util.Iterator;

import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse;

// Continuation state for ShoppingListSyncer.syncListResponses.
public final class SyncListResponsesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Keeps the position in the response sequence, so resuming continues with the next response
     * instead of restarting.
     */
    public Iterator spilledIterator;

    public LegacyListSyncResponse spilledResponse;

    public ShoppingListSyncer spilledSyncer;

    public Object result;

    public int label;

    public final ShoppingListSyncer syncer;

    public SyncListResponsesContinuation(ShoppingListSyncer shoppingListSyncer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.syncer = shoppingListSyncer;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the resume point in the lower bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return syncer.syncListResponses(null, this);
    }
}
