package app.shoppinglist4;

import com.dorredor.android.core_models.list.ShoppingListItem;

import app.coroutine.context.e_2;

import k40.c_2;

/**
 * Continuation for ShoppingListManager.setItemChecked. This class sets only result and state.
 */
public final class MergeItemContinuation extends c_2 {
    public ShoppingListItem item;
    public final ShoppingListManager owner;
    public Object result;
    public int state;

    public MergeItemContinuation(ShoppingListManager shoppingListManager, e_2 continuation) {
        this.owner = shoppingListManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed call can read the value it was resumed with.
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.setItemChecked(null, false, this);
    }
}
