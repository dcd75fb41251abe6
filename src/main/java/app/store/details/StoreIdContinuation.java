package app.store.details;

/**
 * Saves the state of a suspended checkBrateNix call, keeping the store id across the
 * suspension.
 */
public final class StoreIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public String storeId;
    public int label;
    public final StoreDetailsViewModel viewModel;

    public StoreIdContinuation(StoreDetailsViewModel storeDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = storeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkBrateNix(null, this);
    }
}
