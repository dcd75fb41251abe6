package app.listsync;

import app.entities.ShoppingListEntity;

import app.coroutine.context.e_2;

import java.util.Collection;
import java.util.Iterator;

import k40.c_2;

public final class SyncerCallContinuationE extends c_2 {

    public Collection collection;
    public int label;
    public ShoppingListSyncer syncer;
    public Collection collection3;
    public Iterator iterator;
    public ShoppingListEntity list;
    public final ShoppingListSyncer syncer3;
    public Object result;

    public SyncerCallContinuationE(ShoppingListSyncer shoppingListSyncer, e_2 continuation) {
        super(continuation);
        this.syncer3 = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while label's lower bits stay; result is stored before
        // countUnsyncedItems is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return syncer3.countUnsyncedItems(this);
    }
}
