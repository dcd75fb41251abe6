/*
 * Keeps the state of a paused saveListItems call: the owning DAO, the iterator in use, a resume
 * label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation2 extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public ShoppingListProductDao owner;

    public IteratorContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells saveListItems to resume from this object and ignore the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.saveListItems(null, null, this);
    }
}
