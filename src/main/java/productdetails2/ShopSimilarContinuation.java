package productdetails2;

import app.result2.Result2;
import app.coroutine.context.Continuation;
import coroutinebase.ContinuationImpl;
import intrinsics.CoroutineSingletons;

/**
 * Keeps loadBasicProduct's progress for shop-similar while it is suspended.
 */
public final class ShopSimilarContinuation extends ContinuationImpl {

    public Object result;

    public int label;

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
        // Only the sign bit changes; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        final Object basicProduct =
                this.viewModel.loadBasicProduct(null, this);
        // A suspend marker is passed through; any other outcome is wrapped in Result2.
        if (basicProduct == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return basicProduct;
        }
        return new Result2(basicProduct);
    }
}
