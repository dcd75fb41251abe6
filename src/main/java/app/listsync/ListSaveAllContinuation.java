/*
 * Resumption holder for ShoppingListRepositoryImpl.getAllLists. Each invokeSuspend saves the
 * delivered result and sets resultFlags' sign bit. It then calls getAllLists again with only this
 * continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.getAllLists. */
public final class ListSaveAllContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public ListSaveAllContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.getAllLists(this);
    }
}
