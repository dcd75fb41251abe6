/*
 * Continuation for the view model's buildProductDetails. It has slots for a view model, a product,
 * a ProductItemStatus update and a label. On resume it calls buildProductDetails again with two
 * nulls and itself.
 */
package productdetails2;

import com.dorredor.android.core_models.product.Product;
import app.product2.ProductItemStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductUpdateContinuation extends ContinuationImpl {

    public ProductDetailViewModel viewModel;

    public Product product;

    public ProductItemStatus update;

    public Object result;

    public int label;

    public final ProductDetailViewModel viewModel2;

    public ProductUpdateContinuation(
            final ProductDetailViewModel productDetailViewModel,
            final Continuation continuation) {
        super(continuation);
        this.viewModel2 = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Whatever the call returns, a suspend marker or a value, goes back unwrapped.
        return this.viewModel2.buildProductDetails(null, null, this);
    }
}
