/*
 * Suspension frame for the repository's saveListItem, with a lastRepository slot beside the label
 * and result. Resuming records the result, sets the sign bit of label and re-enters saveListItem
 * with three nulls, false and this frame.
 */
package app.listsync;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuationH extends ContinuationImpl {

    public ShoppingListRepositoryImpl lastRepository;
    public int label;
    public final ShoppingListRepositoryImpl repository;
    public Object result;

    public RepositoryCallContinuationH(
            ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so label 1 becomes 0x80000001 and keeps its state number in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        obj = this.repository.saveListItem(null, null, null, false, this);
        // The suspension marker is passed back as is; any other value from saveListItem is wrapped
        // in a new Result before returning.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultBox.box(obj);
    }
}
