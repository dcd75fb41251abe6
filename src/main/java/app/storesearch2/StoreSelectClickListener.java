package app.storesearch2;

import android.content.DialogInterface;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Positive button of the "set active store" dialog: selects the store. This was the store
 * selection kind of app.accessibility2.DialogClickListener.
 */
public final class StoreSelectClickListener implements DialogInterface.OnClickListener {
    public final StoreSearchResultFragment fragment;
    public final Store store;

    public StoreSelectClickListener(StoreSearchResultFragment fragment, Store store) {
        this.fragment = fragment;
        this.store = store;
    }

    /**
     * The clicked button index is ignored.
     */
    public final void onClick(DialogInterface dialogInterface, int i2) {
        StoreSearchResultFragment storeSearchResultFragment = this.fragment;
        Store store = this.store;
        z0_2.r("this$0", storeSearchResultFragment);
        z0_2.r("$selectedStore", store);
        // This only selects the store and never dismisses the dialog itself.
        storeSearchResultFragment.getViewModel().onStoreSelected(store);
    }
}
