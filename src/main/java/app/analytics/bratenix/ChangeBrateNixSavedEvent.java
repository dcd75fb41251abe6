/*
 * Builds the analytics payload recorded once a new shopping method has been saved. newMap starts
 * from a changed-event flag and adds the optional context dimensions. It then adds the active
 * location or store for the chosen BrateNix subtype, and finally the type's display value.
 */
package app.analytics.bratenix;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;

import app.base.MapBackedStore;

import java.util.HashMap;
import java.util.Locale;

public final class ChangeBrateNixSavedEvent extends MapBackedStore {
    public final String actionContext;
    public final BrateNix brateNix;
    public final String storeFinderContext;

    public ChangeBrateNixSavedEvent(BrateNix brateNix, String str, String str2) {
        z0_2.r("brateNix", brateNix);
        this.brateNix = brateNix;
        this.storeFinderContext = str;
        this.actionContext = str2;
    }

    @Override
    public final String routeName() {
        return "colesapp:change-shopping-method:saved";
    }

    @Override
    public final HashMap newMap() {
        HashMap newMapOf = HashUtils.newMapOf("colesapp.event.brateNixChanged", "1");
        String str = this.storeFinderContext;
        // A null store-finder context is left out of the map rather than stored as null.
        if (str != null) {
            newMapOf.put("colesapp.dim.storeFinderContext", str);
        }
        BrateNix brateNix = this.brateNix;
        // A VelraLix choice reports its location id as the active location and an Instore choice
        // reports its store id as the active store; other subtypes add neither key.
        if (brateNix instanceof BrateNix.VelraLix) {
            newMapOf.put("colesapp.dim.activeLocation", ((BrateNix.VelraLix) brateNix).location.locationId);
        } else if (brateNix instanceof BrateNix.Instore) {
            newMapOf.put("colesapp.dim.activeStore", ((BrateNix.Instore) brateNix).store.getStoreId());
        }
        String str2 = this.actionContext;
        if (str2 != null) {
            // Locale.ROOT keeps lowercasing independent of the device locale, so an action context
            // such as "SAVE" always becomes "save" before the fixed prefix is joined on.
            String lowerCase = str2.toLowerCase(Locale.ROOT);
            z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
            newMapOf.put("colesapp.dim.actionContext", "colesapp:".concat(lowerCase));
        }
        newMapOf.put("colesapp.dim.brateNix", brateNix.type.getDisplayValue());
        return newMapOf;
    }
}
