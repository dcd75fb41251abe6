/*
 * Suspension frame for ShoppingListManager.addSpecificProduct, holding a Product, a MatchScope and
 * a CheckState alongside counters, a timestamp and the resume value. invokeSuspend writes only
 * value and state, then calls addSpecificProduct with this frame as its continuation.
 */
package app.shoppinglist4;

import app.list.model.CheckState;
import app.list.model.MatchScope;

import com.dorredor.android.core_models.product.Product;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceUpdateContinuation extends ContinuationImpl {
    public int count;
    public ShoppingListManager delegate;
    public Object entry;
    public int index;
    public final ShoppingListManager owner;
    public Product product;
    public MatchScope priceSource;
    public CheckState priceState;
    public int state;
    public long timestamp;
    public Object value;

    public PriceUpdateContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes null, 0L and 0 with this frame, and the return value passes through
        // unchanged.
        return this.owner.addSpecificProduct(null, 0L, 0, this);
    }
}
