package app.list.sync;

import app.list.model.ListSyncRequest;

// Continuation state for ShoppingListSyncer.syncListByType; wraps a finished value in a result.
public final class SyncListByTypeContinuation extends k40.c_2 {
    public String spilledName;

    public ListSyncRequest spilledRequest;

    public String spilledType;

    public ShoppingListSyncer spilledSyncer;

    public Object result;

    public int label;

    public final ShoppingListSyncer syncer;

    public SyncListByTypeContinuation(ShoppingListSyncer shoppingListSyncer, i40.e_2 continuation) {
        super(continuation);
        this.syncer = shoppingListSyncer;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and the lower bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ShoppingListSyncer.syncListByType(syncer, null, null, null, this);
        // The suspended marker must pass through unwrapped, or the caller could not tell that the
        // call has not finished yet.
        return outcome == j40.a_2.COROUTINE_SUSPENDED ? outcome : new e40.l_2<>(outcome);
    }
}
