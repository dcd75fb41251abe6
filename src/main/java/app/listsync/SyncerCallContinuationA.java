package app.listsync;

import app.coroutine.context.e_2;

import k40.c_2;

public final class SyncerCallContinuationA extends c_2 {

    public ShoppingListSyncer cachedSyncer;
    public int label;
    public long timestamp;
    public final ShoppingListSyncer syncer;
    public Object result;

    public SyncerCallContinuationA(ShoppingListSyncer shoppingListSyncer, e_2 continuation) {
        super(continuation);
        this.syncer = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while label's lower bits stay; result is stored before
        // replaceGenericItems is re-entered.
        this.label |= Integer.MIN_VALUE;
        return ShoppingListSyncer.replaceGenericItems(this.syncer, 0L, this);
    }
}
