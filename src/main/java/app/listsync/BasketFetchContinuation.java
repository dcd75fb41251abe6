package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Continuation for ShoppingListRepositoryImpl.updateListItems; wraps a finished value in a Result. */
public final class BasketFetchContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ShoppingListRepositoryImpl repository;

    public BasketFetchContinuation(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = repository.updateListItems(null, null, 0L, null, this);
        // The suspension marker must pass through unwrapped. Only a finished value is boxed in a
        // Result, so callers can tell the two apart.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
