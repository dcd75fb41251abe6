/*
 * Builds the analytics dimension map for a shopping method. The map holds the type's analytics
 * name, the active store and the caller's action context. For a VelraLix that has a location with
 * a non-null id, it also holds activeLocation. A LinkedHashMap is used, so keys keep the insertion
 * order shown.
 */
package app.analytics.products;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.LinkedHashMap;

public abstract class BrateNixParams {
    public static final LinkedHashMap buildParams(BrateNix brateNix, String str) {
        z0_2.r("brateNix", brateNix);
        z0_2.r("actionContext", str);
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair("colesapp.dim.brateNix", brateNix.type.getAnalyticsName()), new Pair("colesapp.dim.activeStore", brateNix.getActiveStore()), new Pair("colesapp.dim.actionContext", str));
        // Any other BrateNix subtype gives null here, and the location step is skipped.
        BrateNix.VelraLix velraLix = brateNix instanceof BrateNix.VelraLix ? (BrateNix.VelraLix) brateNix : null;
        if (velraLix != null) {
            CnCLocation cnCLocation = velraLix.location;
            String str2 = cnCLocation != null ? cnCLocation.locationId : null;
            // For example, a VelraLix whose location id is "0123" adds activeLocation "0123"; a
            // missing location or id adds no key.
            if (str2 != null) {
                params.put("colesapp.dim.activeLocation", str2);
            }
        }
        return params;
    }

    /**
     * Same result as buildParams.
     */
    public static final LinkedHashMap build(BrateNix brateNix, String str) {
        return buildParams(brateNix, str);
    }
}
