/*
 * Suspension frame for ShoppingListManager.addGenericItem. It stores the value the coroutine
 * resumes with, keeps a label in state, and calls back into that method with itself as the
 * continuation.
 */
package app.shoppinglist4;

import com.dorredor.android.core_models.list.ShoppingList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddItemContinuation extends ContinuationImpl {
    public Object item;
    public Object list;
    public final ShoppingListManager owner;
    public ShoppingList shoppingList;
    public Object result;
    public int state;

    public AddItemContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is stored before the re-entry below. The OR on state keeps the low label bits, so
        // label 1 becomes 0x80000001.
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Passes null for both other arguments, and hands whatever addGenericItem returns back
        // unchanged.
        return this.owner.addGenericItem(null, null, this);
    }
}
