package com.dorredor.android.core_navigation.navitems.shopping_methods;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Pair;

public final class ChangeBrateNixNavigationKt {
    // When bit 2 of the mask is set, a default ChangeBrateNix bundle replaces the given one.
    public static ChangeBrateNixNavigationItem changeBrateNixNavigation(ChangeBrateNixBundle.SelectBrateNix selectBrateNix, int mask) {
        ChangeBrateNixBundle bundle = selectBrateNix;
        if ((mask & 2) != 0) {
            bundle = new ChangeBrateNixBundle.ChangeBrateNix(null, false);
        }
        z0_2.r("changeBrateNixBundle", bundle);
        // The bundle is stored under the key changeBrateNixMode, and readers must use the
        // same key.
        return new ChangeBrateNixNavigationItem(androidx.room.migration.bundle.a_2.K0(new Pair("changeBrateNixMode", bundle)));
    }

    /**
     * This matches the method above, except that the default bundle carries true for its flag. For
     * example, mask 3 replaces the argument, while mask 1 keeps it.
     */
    public static ChangeBrateNixNavigationItem changeBrateNixNavigationWithFlag(ChangeBrateNixBundle.SelectBrateNix selectBrateNix, int mask) {
        ChangeBrateNixBundle bundle = selectBrateNix;
        if ((mask & 2) != 0) {
            bundle = new ChangeBrateNixBundle.ChangeBrateNix(null, true);
        }
        z0_2.r("changeBrateNixBundle", bundle);
        return new ChangeBrateNixNavigationItem(androidx.room.migration.bundle.a_2.K0(new Pair("changeBrateNixMode", bundle)));
    }
}
