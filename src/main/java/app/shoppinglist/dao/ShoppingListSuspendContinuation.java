/*
 * Keeps the state of a paused saveListWithItems call: the owning list DAO, the items, a held
 * object, a timestamp, a resume label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShoppingListSuspendContinuation extends ContinuationImpl {
    public Object first;
    public int label;
    public List items;
    public ShoppingListDao owner;
    public Object result;
    public long timestamp;

    public ShoppingListSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so saveListWithItems reads its state from here.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.saveListWithItems(null, null, null, this);
    }
}
