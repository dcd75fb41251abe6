package app.store.details;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Saves the state of a suspended createMarkerOptions call, including marker options kept across
 * the suspension.
 */
public final class StoreMarkersContinuation extends k40.c_2 {
    public MarkerOptions markerOptions;
    public Object result;
    public int label;
    public final StoreDetailsViewModel viewModel;

    public StoreMarkersContinuation(StoreDetailsViewModel storeDetailsViewModel, i40.e_2 continuation) {
        super(continuation);
        this.viewModel = storeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells the re-entered method it is resuming from this object, not
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createMarkerOptions(null, this);
    }
}
