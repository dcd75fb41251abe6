package app.listsync;

import app.coroutine.context.Continuation;
import continuation.ContinuationImpl;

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
        // Setting the sign bit marks a resumed frame, so getAllLists continues from its saved
        // state instead of restarting.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.getAllLists(this);
    }
}
