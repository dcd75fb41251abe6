/*
 * Suspension frame for the static ShoppingListSyncer.replaceGenericItems, with slots for a second
 * syncer and a long timestamp beside the label and result. Resuming records the result, sets the
 * sign bit of label and re-enters replaceGenericItems with the syncer, 0L and this frame.
 */
package app.listsync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncerCallContinuationA extends ContinuationImpl {

    public ShoppingListSyncer cachedSyncer;
    public int label;
    public long timestamp;
    public final ShoppingListSyncer syncer;
    public Object result;

    public SyncerCallContinuationA(ShoppingListSyncer shoppingListSyncer, Continuation continuation) {
        super(continuation);
        this.syncer = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShoppingListSyncer.replaceGenericItems(this.syncer, 0L, this);
    }
}
