/*
 * Builds the analytics record sent when a click-and-collect location is chosen. It has a fixed
 * event name and a map holding a change flag, the fulfilment label for click and collect, the
 * chosen location id and, when known, the location's distance.
 */
package analytics.velralix;

import app.base.MapBackedStore;
import app.shopping6.BrateNixType;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import java.util.HashMap;

public final class SetLocationAnalyticsEvent extends MapBackedStore {
    public final CnCLocation location;

    static {
        // Loads CnCLocation before this class is used.
        CnCLocation.Companion companion = CnCLocation.Companion;
    }

    public SetLocationAnalyticsEvent(CnCLocation cnCLocation) {
        z0_2.r("location", cnCLocation);
        this.location = cnCLocation;
    }

    @Override
    public final String getEventName() {
        return "colesapp:click-&-collect:set-location";
    }

    @Override
    public final HashMap newMap() {
        HashMap map = HashUtils.hashMapOf("colesapp.event.brateNixChanged", "1");
        // The fulfilment type is always CLICK_AND_COLLECT, whichever location was passed to the
        // constructor.
        map.put("colesapp.dim.brateNix", AppHelpersKt.fulfilmentTypeLabel(BrateNixType.CLICK_AND_COLLECT));
        map.put("colesapp.dim.activeLocation", this.location.locationId);
        CnCDistance cnCDistance = this.location.distance;
        // Without a distance the key is left out entirely rather than set to an empty value. With
        // a distance, its measurement is stored as text through String.valueOf.
        if (cnCDistance != null) {
            map.put("colesapp.event.activeLocationDistance", String.valueOf(cnCDistance.measurement));
        }
        return map;
    }
}
