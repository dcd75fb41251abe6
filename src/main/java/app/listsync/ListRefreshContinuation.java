/*
 * Holds the state of a suspended ShoppingListRepositoryImpl.updateListItemStatus call.
 * invokeSuspend stores the result and sets the sign bit of resultFlags. It then re-enters
 * updateListItemStatus with null, 0L and null arguments plus this continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.updateListItemStatus. */
public final class ListRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public ListRefreshContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.updateListItemStatus(null, 0L, null, this);
    }
}
