/*
 * Suspension state for StoreDetailsViewModel.createMarkerOptions, keeping the resumed result, a
 * MarkerOptions value and the step label between suspensions.
 */
package app.store.details;

import com.google.android.gms.maps.model.MarkerOptions;

public final class StoreMarkersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MarkerOptions markerOptions;
    public Object result;
    public int label;
    public final StoreDetailsViewModel viewModel;

    public StoreMarkersContinuation(StoreDetailsViewModel storeDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = storeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells createMarkerOptions, in the usual Kotlin suspend pattern, to
        // resume from this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createMarkerOptions(null, this);
    }
}
