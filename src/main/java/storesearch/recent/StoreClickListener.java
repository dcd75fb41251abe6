/*
 * Click listener that invokes the delegate's onStoreClicked with its store. RecentStoresDelegate
 * creates it with mode 0 for the details icon and mode 1 for the row root.
 */
package storesearch.recent;

import android.view.View;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreClickListener implements View.OnClickListener {
    public final int mode;
    public final Store store;
    public final RecentStoresDelegate delegate;

    public StoreClickListener(RecentStoresDelegate recentStoresDelegate, Store store, int i) {
        this.mode = i;
        this.delegate = recentStoresDelegate;
        this.store = store;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        RecentStoresDelegate recentStoresDelegate = this.delegate;
        Store store = this.store;
        // Both branches make the same call, so the mode does not change behaviour; any value other
        // than 0 takes the default branch.
        switch (i) {
            case 0:
                z0_2.r("this$0", recentStoresDelegate);
                z0_2.r("$store", store);
                recentStoresDelegate.onStoreClicked.invoke(store);
                return;
            default:
                z0_2.r("this$0", recentStoresDelegate);
                z0_2.r("$store", store);
                recentStoresDelegate.onStoreClicked.invoke(store);
                return;
        }
    }
}
