package search2;

import app.coroutine.context.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.result2.Result2;

public final class LoadCategoriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductRepository owner;
    public ProductRepository savedRepository;

    public LoadCategoriesContinuation(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        Object suspended;
        this.result = resumeResult;
        // Flags the label's sign bit, keeping its low bits, before re-entering loadCategories with
        // this object.
        this.label |= Integer.MIN_VALUE;
        ProductRepository invoker = owner;
        Object outcome = invoker.loadCategories(null, null, null, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in Result2.
        if (outcome == (suspended = CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return suspended;
        }
        Result2 wrapped = new Result2(outcome);
        return wrapped;
    }
}
