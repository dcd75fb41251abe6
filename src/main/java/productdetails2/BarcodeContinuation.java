/*
 * Continuation for the view model's loadBarcodeProduct. It carries a barcode, two value slots and
 * a label. On resume, invokeSuspend calls loadBarcodeProduct again with a null first argument and
 * this object.
 */
package productdetails2;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BarcodeContinuation extends ContinuationImpl {

    public Object result;

    public ProductDetailNavigationItem.ProductDetailsBundle.Barcode barcode;

    public Object value;

    public int label;

    public final ProductDetailViewModel viewModel;

    public BarcodeContinuation(
            final ProductDetailViewModel productDetailViewModel,
            final Continuation continuation) {
        super(continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // The resumed outcome is stored in value, not in result.
        this.value = $result;
        // Sets the top bit of label and leaves the lower 31 bits as they were. For example, 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // A suspend marker is returned as is; anything else is wrapped in Result.
        final Object barcodeProduct =
                this.viewModel.loadBarcodeProduct(null, this);
        if (barcodeProduct == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return barcodeProduct;
        }
        return ResultBox.box(barcodeProduct);
    }
}
