/*
 * Keeps the state of a paused createDefaultList call: the owning list DAO, a resume label and the
 * latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShoppingListContinuation extends ContinuationImpl {
    public int label;
    public ShoppingListDao owner;
    public Object result;

    public ShoppingListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes createDefaultList resume from this object instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.createDefaultList(null, this);
    }
}
