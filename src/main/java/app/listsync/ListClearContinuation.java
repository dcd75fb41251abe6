/*
 * Continuation object for ShoppingListRepositoryImpl.findListByName, with an extra
 * cachedRepository slot beside the result. Each resumption stores the delivered result and sets
 * the sign bit of resultFlags. It then calls findListByName again with a null name argument and
 * itself.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListRepositoryImpl.findListByName. */
public final class ListClearContinuation extends ContinuationImpl {
    public ShoppingListRepositoryImpl cachedRepository;
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public ListClearContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.findListByName(null, this);
    }
}
