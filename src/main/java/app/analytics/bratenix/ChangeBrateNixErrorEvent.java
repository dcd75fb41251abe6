/*
 * Builds the analytics payload for a failed change of shopping method. The constructor keeps the
 * chosen BrateNix and a store-finder context. routeName gives a fixed error route, and newMap
 * turns both values into a map of event and dimension keys.
 */
package app.analytics.bratenix;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.helpers.AppHelpersKt;

import app.base.MapBackedStore;

import app.util.HashUtils;

import java.util.HashMap;

public final class ChangeBrateNixErrorEvent extends MapBackedStore {
    public final BrateNix brateNix;
    public final String storeFinderContext;

    public ChangeBrateNixErrorEvent(BrateNix brateNix, String str) {
        z0_2.r("brateNix", brateNix);
        this.brateNix = brateNix;
        this.storeFinderContext = str;
    }

    @Override
    public final String routeName() {
        return "colesapp:change-shopping-method:error";
    }

    @Override
    public final HashMap newMap() {
        // The map starts with the error event flag set to "1". The context is then stored even
        // when it is null, unlike the saved event, which leaves a null context out.
        HashMap newMapOf = HashUtils.newMapOf("colesapp.event.setStoreError", "1");
        String str = this.storeFinderContext;
        newMapOf.put("colesapp.dim.storeFinderContext", str);
        BrateNix brateNix = this.brateNix;
        newMapOf.put("colesapp.dim.brateNix", AppHelpersKt.fulfilmentTypeLabel(brateNix.type));
        // Only two subtypes add an identifier: VelraLix contributes its location id and Instore
        // its store id under the store-finder key. Any other subtype adds neither key.
        if (brateNix instanceof BrateNix.VelraLix) {
            newMapOf.put("colesapp.dim.activeLocation", ((BrateNix.VelraLix) brateNix).location.locationId);
        } else if (brateNix instanceof BrateNix.Instore) {
            newMapOf.put("colesapp.dim.storeFinderStore", ((BrateNix.Instore) brateNix).store.getStoreId());
        }
        return newMapOf;
    }
}
