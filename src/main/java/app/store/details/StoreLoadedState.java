/*
 * Store details state carrying the loaded Store, which the constructor passes to z0_2.r before
 * keeping it in a final field.
 */
package app.store.details;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreLoadedState extends StoreDetailsState {
    public final Store store;

    static {
        Store.Companion companion = Store.Companion;
    }

    public StoreLoadedState(Store store) {
        z0_2.r("store", store);
        this.store = store;
    }
}
