/*
 * Keeps the state of a paused saveList call: the owning list DAO, the shopping list, a resume
 * label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import com.dorredor.android.core_models.list.ShoppingList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShoppingListContinuation2 extends ContinuationImpl {
    public int label;
    public ShoppingListDao owner;
    public Object result;
    public ShoppingList shoppingList;

    public ShoppingListContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so saveList reads its state from this object and
        // ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.saveList(null, null, this);
    }
}
