/*
 * Suspension frame for ShoppingListManager.renameItem, keeping a query string, a delegate manager,
 * the resume result and the label. Resuming re-enters renameItem with itself.
 */
package app.shoppinglist4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public ShoppingListManager delegate;
    public final ShoppingListManager owner;
    public String query;
    public Object result;
    public int state;

    public SearchContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-entry arguments are 0L, null and null, and renameItem's return value is passed
        // straight back.
        return this.owner.renameItem(0L, null, null, this);
    }
}
