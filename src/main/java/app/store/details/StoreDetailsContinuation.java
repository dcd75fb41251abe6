/*
 * Suspension state for StoreDetailsViewModel.resolveMarkerIcon, keeping the resumed result, a
 * Store and the step label between suspensions.
 */
package app.store.details;

import com.dorredor.android.core_models.store.storedetails.Store;

public final class StoreDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Store store;
    public int label;
    public final StoreDetailsViewModel viewModel;

    public StoreDetailsContinuation(StoreDetailsViewModel storeDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = storeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering is the Kotlin coroutine signal to
        // resume from this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveMarkerIcon(null, this);
    }
}
