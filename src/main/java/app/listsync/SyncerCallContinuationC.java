package app.listsync;

import app.coroutine.context.e_2;

import java.util.Iterator;

import k40.c_2;

public final class SyncerCallContinuationC extends c_2 {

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

    public SyncerCallContinuationC(ShoppingListSyncer shoppingListSyncer, e_2 continuation) {
        super(continuation);
        this.syncer2 = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // The resume state goes to result2 and label, then syncList is re-entered with this object
        // as continuation.
        this.label |= Integer.MIN_VALUE;
        return syncer2.syncList(0L, null, this);
    }
}
