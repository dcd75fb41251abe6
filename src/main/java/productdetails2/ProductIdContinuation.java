/*
 * Continuation for the view model's loadProductById, holding a product id, a result slot, a value
 * slot and a label. On resume, invokeSuspend calls loadProductById again with null and itself, and
 * boxes any finished value with ResultBox.
 */
package productdetails2;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProductIdContinuation extends ContinuationImpl {

    public Object result;

    public ProductDetailNavigationItem.ProductDetailsBundle.ProductId productId;

    public Object value;

    public int label;

    public final ProductDetailViewModel viewModel;

    public ProductIdContinuation(
            final ProductDetailViewModel productDetailViewModel,
            final Continuation continuation) {
        super(continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // The resumed outcome is stored in value; result is not touched here.
        this.value = $result;
        // Sets the top bit of label and keeps the lower bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        final Object productById =
                this.viewModel.loadProductById(null, this);
        // A suspend marker goes up unchanged; other values are wrapped in Result.
        if (productById == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return productById;
        }
        return ResultBox.box(productById);
    }
}
