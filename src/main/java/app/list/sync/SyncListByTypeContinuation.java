/*
 * Holds the resume state for ShoppingListSyncer.syncListByType, whose spilled fields keep a name,
 * request, type and syncer across a suspension. invokeSuspend stores the resumed value, flags
 * label and calls the static syncListByType again with null arguments and this continuation.
 */
package app.list.sync;

import app.result2.ResultBox;

import app.list.model.ListSyncRequest;

// Continuation state for ShoppingListSyncer.syncListByType; wraps a finished value in a result.
public final class SyncListByTypeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String spilledName;

    public ListSyncRequest spilledRequest;

    public String spilledType;

    public ShoppingListSyncer spilledSyncer;

    public Object result;

    public int label;

    public final ShoppingListSyncer syncer;

    public SyncListByTypeContinuation(ShoppingListSyncer shoppingListSyncer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.syncer = shoppingListSyncer;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label, the resume point, as they
        // were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ShoppingListSyncer.syncListByType(syncer, null, null, null, this);
        // The suspension marker is passed back unchanged so the caller keeps waiting; any finished
        // value is wrapped by ResultBox.box first, so callers get the boxed form only on
        // completion.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
    }
}
