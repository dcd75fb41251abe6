/*
 * Describes a failed store selection as a route name plus a map of values. newMap builds the map:
 * the setStoreError flag "1", the store's id and the fixed context StoreSearchConfig.
 */
package app.storefinder;

import app.base.MapBackedStore;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;
import com.google.android.play.core.assetpacks.z0_2;
import util.HashUtils;

import java.util.HashMap;

public final class SetStoreErrorEvent extends MapBackedStore {
    public final Store store;
    public final String searchContext;

    static {
        Store.Companion companion = Store.Companion;
    }

    public SetStoreErrorEvent(Store store) {
        z0_2.r("store", store);
        this.store = store;
        this.searchContext = "StoreSearchConfig";
    }

    @Override
    public final String getRouteName() {
        return "colesapp:store-finder:set-store:error";
    }

    @Override
    public final HashMap newMap() {
        // Each call builds a new map, so a caller changing one leaves later calls unaffected.
        HashMap map = HashUtils.hashMapOf("colesapp.event.setStoreError", "1");
        map.put("colesapp.dim.storeFinderStore", store.storeId);
        map.put("colesapp.dim.storeFinderContext", searchContext);
        return map;
    }
}
