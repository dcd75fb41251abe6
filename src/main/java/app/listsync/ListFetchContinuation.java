/*
 * Resumption holder for ShoppingListRepositoryImpl.getListById. invokeSuspend saves the delivered
 * result and sets the sign bit of resultFlags. It then calls getListById again with id 0L and this
 * continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.getListById. */
public final class ListFetchContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public ListFetchContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return repository.getListById(0L, this);
    }
}
