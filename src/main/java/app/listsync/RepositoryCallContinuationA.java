/*
 * Suspension frame for ShoppingListRepositoryImpl.getShoppingLists, holding the repository, a
 * second repository slot, the state label and the last result. Resuming records the result, sets
 * the sign bit of label and re-enters getShoppingLists with this frame.
 */
package app.listsync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuationA extends ContinuationImpl {

    public ShoppingListRepositoryImpl lastRepository;
    public final ShoppingListRepositoryImpl repository;
    public int label;
    public Object result;

    public RepositoryCallContinuationA(
            ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.getShoppingLists(this);
    }
}
