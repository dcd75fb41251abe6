/*
 * Holds the suspended state of ProductRepository.loadProductInfo, with slots for a SearchRequest
 * and a store id next to result and label. On resume it stores the value, flags label and calls
 * loadProductInfo again with itself as the continuation. A completed outcome is wrapped into a
 * Result through ResultBox.box.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.parcel4.SearchRequest;
import kotlin.Result;
import app.result2.ResultBox;

public final class LoadProductInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductRepository owner;
    public SearchRequest searchRequest;
    public String storeId;
    public ProductRepository savedRepository;

    public LoadProductInfoContinuation(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        Object suspended;
        this.result = resumeResult;
        // Setting the sign bit does not disturb the lower bits of label that carry the step
        // number.
        this.label |= Integer.MIN_VALUE;
        ProductRepository invoker = owner;
        Object outcome = invoker.loadProductInfo(null, null, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in Result.
        if (outcome == (suspended = CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return suspended;
        }
        Result wrapped = ResultBox.box(outcome);
        return wrapped;
    }
}
