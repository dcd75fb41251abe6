package productdetails2;

import app.result2.Result2;
import app.coroutine.context.Continuation;
import coroutinebase.ContinuationImpl;
import intrinsics.CoroutineSingletons;

/**
 * Keeps loadBundle's progress for this view model while it is suspended.
 */
public final class LoadProductContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ProductDetailViewModel viewModel;

    public LoadProductContinuation(
            final ProductDetailViewModel productDetailViewModel,
            final Continuation continuation) {
        super(continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Only the sign bit is set; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        final Object bundle =
                ProductDetailViewModel.loadBundle(null, this.viewModel, this);
        // The suspend marker is passed up unchanged. Any other value is the finished outcome and
        // is wrapped in Result2.
        if (bundle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return bundle;
        }
        return new Result2(bundle);
    }
}
