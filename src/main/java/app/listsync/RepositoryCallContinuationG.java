/*
 * Suspension frame for fetchListRemote on the repository, holding the repository, the label and
 * the last result. Resuming records the result, sets the sign bit of label and re-enters
 * fetchListRemote with 0L and this frame.
 */
package app.listsync;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuationG extends ContinuationImpl {

    public int label;
    public final ShoppingListRepositoryImpl repository;
    public Object result;

    public RepositoryCallContinuationG(
            ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of the current state, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        obj = this.repository.fetchListRemote(0L, this);
        // The suspension marker is passed back as is; any other value from fetchListRemote is
        // wrapped in a new Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultBox.box(obj);
    }
}
