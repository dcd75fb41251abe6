/*
 * Suspension frame for ShoppingListDetailsViewModel.findItemById that keeps a long, the last
 * resume result and flag bits; on resumption it stores the result and calls back into findItemById
 * with itself.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int flags;
    public final ShoppingListDetailsViewModel viewModel;

    public FetchContinuation(ShoppingListDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of flags before re-entering lets findItemById tell a resumption with
        // this frame apart from a fresh call.
        flags |= Integer.MIN_VALUE;
        return ShoppingListDetailsViewModel.findItemById(viewModel, 0L, this);
    }
}
