/*
 * Holds the suspended state of ShoppingListsViewModel2.fetchShoppingLists. When resumed, it stores
 * the result and re-enters that method with itself as the continuation.
 */
package app.shoppinglists;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ShoppingListsViewModel2 L$0;
    public final ShoppingListsViewModel2 this$0;
    public Object result;
    public int resultLabel;

    public ProcessContinuation(ShoppingListsViewModel2 viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, setting the sign bit of resultLabel marks
        // this call as a resumption, while the lower bits keep the state label.
        this.resultLabel |= Integer.MIN_VALUE;
        return ShoppingListsViewModel2.fetchShoppingLists(this.this$0, this);
    }
}
