/*
 * Describes a successful store selection as a route name plus a map of values. newMap builds the
 * map: the store's id, the fixed context StoreSearchConfig, and the store's distance when it is
 * known.
 */
package app.storefinder;

import app.base.MapBackedStore;
import app.shopping6.BrateNixType;
import app.ui.helpers.AppHelpersKt;
import com.dorredor.android.core_models.store.storedetails.Distance;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;
import com.google.android.play.core.assetpacks.z0_2;
import util.HashUtils;

import java.util.HashMap;

public final class SetStoreEvent extends MapBackedStore {
    public final Store store;
    public final String searchContext;

    static {
        Store.Companion companion = Store.Companion;
    }

    public SetStoreEvent(Store store) {
        z0_2.r("store", store);
        this.store = store;
        this.searchContext = "StoreSearchConfig";
    }

    @Override
    public final String getRouteName() {
        return "colesapp:store-finder:set-store";
    }

    @Override
    public final HashMap newMap() {
        HashMap map = HashUtils.hashMapOf("colesapp.event.brateNixChanged", "1");

        // Choosing a store always reports the shopping method as in-store, alongside the
        // brateNixChanged flag above.
        map.put("colesapp.dim.brateNix", AppHelpersKt.fulfilmentTypeLabel(BrateNixType.INSTORE));

        // The same store id fills both the activeStore and storeFinderStore dimensions.
        map.put("colesapp.dim.activeStore", store.storeId);
        map.put("colesapp.dim.storeFinderStore", store.storeId);
        map.put("colesapp.dim.storeFinderContext", searchContext);

        Distance distance = store.distance;
        // The distance entry is added only when the store has one, and the measurement is written
        // as its String.valueOf text.
        if (distance != null) {
            map.put("colesapp.event.activeStoreDistance", String.valueOf(distance.getMeasurement()));
        }

        return map;
    }
}
