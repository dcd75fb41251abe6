package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;
import com.dorredor.android.core_models.shopping_mode.BrateNix;

/**
 * Continuation for loadProductsForBrateNix; brateNix and storeId are held as fields of
 * this object.
 */
public final class ContinuationBrateNix extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductRepository owner;
    public BrateNix brateNix;
    public String storeId;
    public ProductRepository savedRepository;

    public ContinuationBrateNix(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        Object suspended;
        this.result = resumeResult;
        // Flags the label's sign bit, keeping its low bits, before re-entering with this object.
        this.label |= Integer.MIN_VALUE;
        ProductRepository invoker = owner;
        Object outcome = invoker.loadProductsForBrateNix(null, null, null, null, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in Result.
        if (outcome == (suspended = CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return suspended;
        }
        Result wrapped = ResultBox.box(outcome);
        return wrapped;
    }
}
