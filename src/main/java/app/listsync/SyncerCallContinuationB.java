/*
 * Suspension frame for ShoppingListSyncer.syncShoppingLists that resumes through label2 and value,
 * not the label and result fields that sit beside a list entity, a server id slot and a flag.
 * Resuming stores the value, sets the sign bit of label2 and re-enters syncShoppingLists with the
 * syncer, 0 and this frame.
 */
package app.listsync;

import app.entities.ShoppingListEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncerCallContinuationB extends ContinuationImpl {

    public ShoppingListSyncer cachedSyncer;
    public ShoppingListEntity list;
    public int label;
    public final ShoppingListSyncer syncer;
    public Object result;
    public Object serverIds;
    public boolean flag;
    public int label2;
    public Object value;

    public SyncerCallContinuationB(ShoppingListSyncer shoppingListSyncer, Continuation continuation) {
        super(continuation);
        this.syncer = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label2 |= Integer.MIN_VALUE;
        return ShoppingListSyncer.syncShoppingLists(this.syncer, 0, this);
    }
}
