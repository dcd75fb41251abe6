/*
 * Continuation that re-enters the owner's countItems.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelvoZoFlowContinuation extends ContinuationImpl
{
    public int label;
    public ShoppingListViewModel viewModel;
    public final ShoppingListViewModel owner;
    public Object result;
    public int stateBits;
    public boolean forced;
    
    public WelvoZoFlowContinuation(final ShoppingListViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // The result is stored, and the top bit of stateBits is set before calling
        // owner.countItems(0, false, this). The fields label, viewModel and forced are not set
        // here.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.countItems(0, false, this);
    }
}
