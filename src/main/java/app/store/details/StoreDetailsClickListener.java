/*
 * One listener class serves two clickable views of StoreDetailsFragment, choosing its behaviour
 * from the action number given to the constructor. Action 0 reads the store bound to
 * StoreDetailsBinding, passes a new Intent, the store's phone and the fragment context to a_2.N1,
 * then tracks a CallStoreEvent for the store id from the fragment's bundle. Any other action
 * starts LaunchStoreMapIntentJob for the bound store, passing a_2.l1 of the view lifecycle owner
 * to launchIn.
 */
package app.store.details;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsTracker;
import app.binding4.StoreDetailsBinding;
import app.storefinder.events.CallStoreEvent;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.store.details.ui.StoreDetailsFragment;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final StoreDetailsFragment fragment;

    public StoreDetailsClickListener(StoreDetailsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StoreDetailsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                z0_2.r("this$0", fragment);
                Intent intent = new Intent();
                Store store = ((StoreDetailsBinding) fragment.getViewBinding()).store;
                // A null store gives a null phone, and the call-store tracking below still runs
                // for the bundle's store id.
                androidx.room.migration.bundle.a_2.N1(intent, store != null ? store.phone : null, fragment.getContext(), null);
                StoreDetailsViewModel viewModel = fragment.getViewModel();
                String storeId = fragment.getStoreDetailsBundle().getStoreId();
                z0_2.r("storeId", storeId);
                ((AnalyticsTracker) viewModel.getTrackingAnalytics()).trackAction(new CallStoreEvent(storeId));
                return;
            default:
                z0_2.r("this$0", fragment);
                Store store2 = ((StoreDetailsBinding) fragment.getViewBinding()).store;
                // Without a bound store this branch does nothing, so no job is started.
                if (store2 != null) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    z0_2.q("viewLifecycleOwner", viewLifecycleOwner);
                    new LaunchStoreMapIntentJob(fragment, store2).launchIn(androidx.room.migration.bundle.a_2.l1(viewLifecycleOwner));
                    return;
                }
                return;
        }
    }
}
