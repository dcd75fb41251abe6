/*
 * Resume handler for the view model's static loadBundle. It records the resumed outcome, sets the
 * top bit of label and calls loadBundle with a null first argument, the view model and itself. Any
 * result that is not the suspend marker is then boxed through ResultBox.
 */
package productdetails2;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        this.label |= Integer.MIN_VALUE;
        final Object bundle =
                ProductDetailViewModel.loadBundle(null, this.viewModel, this);
        // The suspend marker is passed up unchanged. Any other value is the finished outcome and
        // is wrapped in Result.
        if (bundle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return bundle;
        }
        return ResultBox.box(bundle);
    }
}
