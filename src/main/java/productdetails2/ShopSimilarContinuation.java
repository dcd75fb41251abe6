/*
 * Continuation for the view model's loadBasicProduct. On resume it stores the outcome in result,
 * sets the top bit of label and calls loadBasicProduct with null and itself. A finished value is
 * boxed through ResultBox.
 */
package productdetails2;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShopSimilarContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    /**
     * The view model whose loadBasicProduct is called again on every resume.
     */
    public final ProductDetailViewModel viewModel;

    public ShopSimilarContinuation(
            final ProductDetailViewModel productDetailViewModel,
            final Continuation continuation) {
        super(continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Only the top bit changes, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        final Object basicProduct =
                this.viewModel.loadBasicProduct(null, this);
        // A suspend marker is passed through; any other outcome is wrapped in Result.
        if (basicProduct == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return basicProduct;
        }
        return ResultBox.box(basicProduct);
    }
}
