/*
 * Coroutine state for ShopSimilarHandler.loadSimilarProducts, with fields for an index, a title, a
 * Product and the handler alongside label and result. On resume it stores the result, sets the
 * sign bit of label with Integer.MIN_VALUE, and calls loadSimilarProducts again with null, 0, null
 * and itself.
 */
package app.shop;

import com.dorredor.android.core_models.product.Product;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int index;
    public int label;
    public final ShopSimilarHandler owner;
    public Object result;
    public ShopSimilarHandler state;
    public String title;
    public Product product;

    public ContinuationState(ShopSimilarHandler shopSimilarHandler, Continuation<? super ContinuationState> continuation) {
        super((Continuation) continuation);
        this.owner = shopSimilarHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSimilarProducts(null, 0, null, this);
    }
}
