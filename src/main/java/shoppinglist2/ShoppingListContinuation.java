/*
 * Continuation for ScreenStateViewModelFactory.buildScreenState; it holds a step label, working
 * values and the latest result between suspensions.
 */
package shoppinglist2;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.list.model.ListType;
import app.screenstate.ScreenStateViewModelFactory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ixbetor.SharedHelpers;

public final class ShoppingListContinuation extends ContinuationImpl {
    public int label;
    public ListType type;
    public List items;
    public SharedHelpers header;
    public ScreenStateViewModelFactory step;
    public int index;
    public Object result;
    public final ScreenStateViewModelFactory function;

    public ShoppingListContinuation(ScreenStateViewModelFactory shoppingListState, Continuation continuation) {
        super(continuation);
        this.function = shoppingListState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the usual Kotlin coroutine convention for marking
        // a resumed call. buildScreenState is then re-entered with null arguments and this object,
        // so it can go on from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.function.buildScreenState(null, null, null, this);
    }
}
