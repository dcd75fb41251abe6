/*
 * Continuation for ShoppingListRepositoryImpl.getListItems, keeping a cachedRepository slot
 * besides the result. invokeSuspend stores the result and sets the sign bit of resultFlags. It
 * then calls getListItems again with two null arguments and this continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.getListItems. */
public final class ListSearchContinuation extends ContinuationImpl {
    public ShoppingListRepositoryImpl cachedRepository;
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public ListSearchContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.getListItems(null, null, this);
    }
}
