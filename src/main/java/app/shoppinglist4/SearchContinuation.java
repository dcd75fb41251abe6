package app.shoppinglist4;

import app.coroutine.context.e_2;

import k40.c_2;

/**
 * Continuation for ShoppingListManager.renameItem. This class sets only result and state.
 */
public final class SearchContinuation extends c_2 {
    public ShoppingListManager delegate;
    public final ShoppingListManager owner;
    public String query;
    public Object result;
    public int state;

    public SearchContinuation(ShoppingListManager shoppingListManager, e_2 continuation) {
        this.owner = shoppingListManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed call can read the value it was resumed with.
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.renameItem(0L, null, null, this);
    }
}
