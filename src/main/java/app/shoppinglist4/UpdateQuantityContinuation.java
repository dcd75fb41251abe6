/*
 * Suspension frame for ShoppingListManager.addProductToListById, keeping a Product, a quantity, a
 * flag, a delegate manager, the resume result and the label. On resume it re-enters that method
 * with itself.
 */
package app.shoppinglist4;

import com.dorredor.android.core_models.product.Product;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateQuantityContinuation extends ContinuationImpl {
    public ShoppingListManager delegate;
    public boolean flag;
    public final ShoppingListManager owner;
    public Product product;
    public int quantity;
    public Object result;
    public int state;

    public UpdateQuantityContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Arguments are null, null, 0 and false, and whatever addProductToListById returns goes
        // back to the resumer unchanged.
        return this.owner.addProductToListById(null, null, 0, false, this);
    }
}
