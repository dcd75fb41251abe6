/*
 * Suspension frame for ShoppingListManager.resolveList, holding a delegate manager slot, the
 * resume value and the label. resolveList is re-entered on resume.
 */
package app.shoppinglist4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveItemContinuation extends ContinuationImpl {
    public ShoppingListManager delegate;
    public final ShoppingListManager owner;
    public int state;
    public Object value;

    public RemoveItemContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Passes null and this frame, and the result goes back unchanged.
        return this.owner.resolveList(null, this);
    }
}
