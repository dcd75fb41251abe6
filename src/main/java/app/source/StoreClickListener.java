/*
 * Forwards a click on a store row to StoreListDelegate.onStoreClicked with the store captured at
 * construction. The kind value selects a branch, but both branches make the same call, so every
 * kind behaves alike.
 */
package app.source;

import android.view.View;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreListDelegate delegate;
    public final Store store;

    public StoreClickListener(StoreListDelegate storeListDelegate, Store store, int kind) {
        this.kind = kind;
        this.delegate = storeListDelegate;
        this.store = store;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Store store = this.store;
        StoreListDelegate storeListDelegate = this.delegate;

        switch (kind) {
            case 0:
                z0_2.r("this$0", storeListDelegate);
                z0_2.r("$store", store);

                // The clicked view is ignored and only the captured store is reported, so a new
                // listener is needed whenever the row is rebound to another store.
                storeListDelegate.onStoreClicked.invoke(store);
                return;
            default:
                z0_2.r("this$0", storeListDelegate);
                z0_2.r("$store", store);

                storeListDelegate.onStoreClicked.invoke(store);
                return;
        }
    }
}
