/*
 * Keeps the state of a paused saveGenericProducts call: the owning DAO, the iterator in use, a
 * resume label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public ShoppingListProductDao owner;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells saveGenericProducts to resume from this object and ignore the
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.saveGenericProducts(null, null, this);
    }
}
