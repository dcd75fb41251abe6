/*
 * One View.OnClickListener serves three click handlers of a MyStoreFragment, and the action code
 * given at construction chooses among them. Code 0 opens store search and logs a
 * ChangeStoreAction. Code 1 starts a phone action for the bound store and logs a CallStoreEvent
 * with the view model's current store id. Any other code launches OpenStoreDirections for the
 * bound store. Each branch reads the fragment's binding and view model at click time, not at
 * construction.
 */
package app.mystore;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.migration.bundle.a_2;

import app.analytics.AnalyticsTracker;
import app.storedetails.ui.StoreDetailsBindingBase;
import storefinder.ChangeStoreAction;
import app.storefinder.events.CallStoreEvent;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig;
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem;
import com.dorredor.android.mystore.ui.MyStoreFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class MyStoreClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value.
     */
    public final int action;
    public final MyStoreFragment fragment;

    public MyStoreClickListener(MyStoreFragment myStoreFragment, int action) {
        this.action = action;
        this.fragment = myStoreFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MyStoreFragment myStoreFragment = this.fragment;
        switch (action) {
            case 0:
                z0_2.r("this$0", myStoreFragment);
                // The StoreSearchConfig flags are passed by position, so check its constructor
                // before changing any of them.
                AppHelpersKt.navigate(myStoreFragment, R.id.store_search_navigation, new StoreSearchNavigationItem(new StoreSearchConfig(true, true, app.list.validation.ProductScope.COLES, null, true, null)).getExtras(), (androidx.navigation.NavOptions) null);
                MyStoreViewModel viewModel = myStoreFragment.getViewModel();
                ChangeStoreAction changeStoreAction = new ChangeStoreAction();
                ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(changeStoreAction);
                return;
            case 1:
                z0_2.r("this$0", myStoreFragment);
                Intent intent = new Intent();
                // The phone number comes from the store bound to the view, but the analytics id
                // below is read from the view model's storeStateFlow, which is a separate source.
                Store store = ((StoreDetailsBindingBase) myStoreFragment.getViewBinding()).store;
                // A missing bound store passes a null phone number rather than skipping this call.
                a_2.N1(intent, store != null ? store.phone : null, myStoreFragment.getContext(), null);
                MyStoreViewModel callViewModel = myStoreFragment.getViewModel();
                Store currentStore = (Store) callViewModel.storeStateFlow.getValue();
                // No event is logged when there is no current store or it has no id. The phone
                // action above has already run either way.
                if (currentStore != null) {
                    String storeId = currentStore.storeId;
                    if (storeId != null) {
                        CallStoreEvent callStoreEvent = new CallStoreEvent(storeId);
                        ((AnalyticsTracker) callViewModel.trackingAnalytics).trackAction(callStoreEvent);
                        return;
                    }
                    return;
                }
                return;
            default:
                z0_2.r("this$0", myStoreFragment);
                Store boundStore = ((StoreDetailsBindingBase) myStoreFragment.getViewBinding()).store;
                // With no bound store, this click does nothing.
                if (boundStore != null) {
                    LifecycleOwner viewLifecycleOwner = myStoreFragment.getViewLifecycleOwner();
                    z0_2.q("viewLifecycleOwner", viewLifecycleOwner);
                    // The directions flow is launched in a scope built from the view lifecycle
                    // owner, which is read at click time.
                    new OpenStoreDirections(myStoreFragment, boundStore).launchIn(a_2.l1(viewLifecycleOwner));
                    return;
                }
                return;
        }
    }
}
