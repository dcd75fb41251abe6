/*
 * Suspension frame for the repository's refreshLists, with a spare repository slot beside the
 * label and result. Resuming records the result, marks label with its sign bit and calls
 * refreshLists again with this frame as its only argument.
 */
package app.listsync;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuationB extends ContinuationImpl {

    public ShoppingListRepositoryImpl lastRepository;
    public final ShoppingListRepositoryImpl repository;
    public int label;
    public Object result;

    public RepositoryCallContinuationB(
            ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing Integer.MIN_VALUE sets only the sign bit, so the low bits survive: label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        obj = this.repository.refreshLists(this);
        // The suspension marker is passed back as is; any other value from refreshLists is wrapped
        // in a new Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultBox.box(obj);
    }
}
