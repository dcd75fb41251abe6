/*
 * Suspension frame for ShoppingListDetailsViewModel.calculateTotal that holds a LinkedHashMap, the
 * last resume result and flag bits. On resumption it stores the result and re-enters
 * calculateTotal with null and this frame.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class ProductMapContinuation extends ContinuationImpl {
    public LinkedHashMap entries;
    public Object result;
    public int flags;
    public final ShoppingListDetailsViewModel viewModel;

    public ProductMapContinuation(ShoppingListDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of flags is set before re-entry so that calculateTotal can tell this
        // resumption apart from a fresh call.
        flags |= Integer.MIN_VALUE;
        return ShoppingListDetailsViewModel.calculateTotal(viewModel, null, this);
    }
}
