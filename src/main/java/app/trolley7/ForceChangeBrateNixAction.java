/*
 * A UI action that holds a ChangeBrateNixNavigationItem; equality and hash follow that item alone.
 */
package app.trolley7;

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Navigate to the change shopping method screen.
 */
public final class ForceChangeBrateNixAction extends TrolleyUiAction {
    public final ChangeBrateNixNavigationItem navItem;

    public ForceChangeBrateNixAction(ChangeBrateNixNavigationItem changeBrateNixNavigationItem) {
        z0_2.r("navItem", changeBrateNixNavigationItem);
        this.navItem = changeBrateNixNavigationItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceChangeBrateNixAction)) {
            return false;
        }
        return z0_2.g(this.navItem, ((ForceChangeBrateNixAction) obj).navItem);
    }

    public final int hashCode() {
        // Uses navItem's own hashCode, in step with equals, which also looks only at navItem.
        return this.navItem.hashCode();
    }

    public final String toString() {
        // The text begins with ForceChangeBrateNix, without the Action suffix, and that is what
        // appears in logs.
        return "ForceChangeBrateNix(navItem=" + this.navItem + ")";
    }
}
