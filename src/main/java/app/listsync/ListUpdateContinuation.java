/*
 * Resumption holder for ShoppingListRepositoryImpl.deleteAllLists, carrying a cachedRepository
 * slot next to the result. invokeSuspend records the delivered result and sets resultFlags' sign
 * bit. It then calls deleteAllLists again, passing just this continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.deleteAllLists. */
public final class ListUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ShoppingListRepositoryImpl cachedRepository;
    public final ShoppingListRepositoryImpl repository;

    public ListUpdateContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return repository.deleteAllLists(this);
    }
}
