/*
 * Suspension frame for syncList with slots for a product id, a timestamp, a second syncer, items,
 * an iterator and the current item. Resuming writes result2 and sets the sign bit of label, then
 * calls syncList with 0L, null and this frame; the result and value fields are not touched.
 */
package app.listsync;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncerCallContinuationC extends ContinuationImpl {

    public String productId;
    public int label;
    public long timestamp;
    public ShoppingListSyncer syncer;
    public Object items;
    public final ShoppingListSyncer syncer2;
    public Iterator iterator;
    public Object item;
    public Object result;
    public Object value;
    public Object result2;

    public SyncerCallContinuationC(ShoppingListSyncer shoppingListSyncer, Continuation continuation) {
        super(continuation);
        this.syncer2 = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return syncer2.syncList(0L, null, this);
    }
}
