/*
 * Keeps the state of a paused deleteShoppingLists call: the owning list DAO, the iterator in use,
 * a resume label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShoppingListIteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public ShoppingListDao owner;

    public ShoppingListIteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells deleteShoppingLists to resume from this object and ignore the
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.deleteShoppingLists(null, this);
    }
}
