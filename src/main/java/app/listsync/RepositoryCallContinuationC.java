/*
 * Suspension frame for createList that also has a ShoppingList slot. Resuming records the result,
 * sets the sign bit of label and re-enters createList with null, null, false and this frame,
 * returning its answer without wrapping it in a Result.
 */
package app.listsync;

import com.dorredor.android.core_models.list.ShoppingList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuationC extends ContinuationImpl {

    public final ShoppingListRepositoryImpl repository;
    public ShoppingList shoppingList;
    public int label;
    public Object result;

    public RepositoryCallContinuationC(
            ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.createList(null, null, false, this);
    }
}
