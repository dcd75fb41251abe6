/*
 * Resumption holder for ShoppingListRepositoryImpl.getListByName. invokeSuspend records the
 * delivered result and sets the sign bit of resultFlags. It then calls getListByName again with a
 * null name and this continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.getListByName. */
public final class ListLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public ListLoadContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.getListByName(null, this);
    }
}
