/*
 * Continuation for ShoppingListRepositoryImpl.getListSummary, with a cachedRepository slot beside
 * the result. invokeSuspend saves the delivered result and marks resultFlags with its sign bit. It
 * then calls getListSummary again with id 0L and this continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.getListSummary. */
public final class ListPageContinuation extends ContinuationImpl {
    public ShoppingListRepositoryImpl cachedRepository;
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public ListPageContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.getListSummary(0L, this);
    }
}
