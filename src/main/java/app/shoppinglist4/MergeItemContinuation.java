/*
 * Suspension frame for ShoppingListManager.setItemChecked, holding an item, the resume result and
 * the label. Resuming re-enters setItemChecked with this frame as the continuation.
 */
package app.shoppinglist4;

import com.dorredor.android.core_models.list.ShoppingListItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeItemContinuation extends ContinuationImpl {
    public ShoppingListItem item;
    public final ShoppingListManager owner;
    public Object result;
    public int state;

    public MergeItemContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes null and false, and setItemChecked's return value is handed back
        // unchanged.
        return this.owner.setItemChecked(null, false, this);
    }
}
