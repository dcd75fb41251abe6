package app.trolley7;

import com.dorredor.android.trolley.ui.missing_anything.SyvaNixNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Navigate to the Missing Anything Page.
 */
public final class SyvaNixNavigationAction extends TrolleyUiAction {
    public final SyvaNixNavigationItem navItem;

    /**
     * navItem is stored without a z0_2.r call. hashCode dereferences it, so callers must pass a
     * non-null item.
     */
    public SyvaNixNavigationAction(SyvaNixNavigationItem syvaNixNavigationItem) {
        this.navItem = syvaNixNavigationItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyvaNixNavigationAction)) {
            return false;
        }
        return z0_2.g(this.navItem, ((SyvaNixNavigationAction) obj).navItem);
    }

    public final int hashCode() {
        return this.navItem.hashCode();
    }

    public final String toString() {
        // The text starts with NavigateToSyvaNix rather than the class name, so search
        // logs for that.
        return "NavigateToSyvaNix(navItem=" + this.navItem + ")";
    }
}
