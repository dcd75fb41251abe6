/*
 * Keeps the state of a paused saveItemsWithGenericProducts call: the owning DAO, the iterator in
 * use, a held value, a resume label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public ShoppingListProductDao owner;
    public Object value;

    public ListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so saveItemsWithGenericProducts reads its state from
        // here.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.saveItemsWithGenericProducts(null, null, null, this);
    }
}
