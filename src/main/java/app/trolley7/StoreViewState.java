package app.trolley7;

import com.dorredor.android.core_ui.compose.component.ComponentModel;
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorItem;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Holds the shopping method selector and slot selector state; brateNix may be null,
 * slotSelectorState may not.
 */
public final class StoreViewState {
    public final BrateNixSelectorItem brateNix;
    public final ComponentModel slotSelectorState;

    public StoreViewState(BrateNixSelectorItem brateNixSelectorItem, ComponentModel componentModel) {
        this.brateNix = brateNixSelectorItem;
        this.slotSelectorState = componentModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreViewState)) {
            return false;
        }
        StoreViewState storeViewState = (StoreViewState) obj;
        return z0_2.g(this.brateNix, storeViewState.brateNix) && z0_2.g(this.slotSelectorState, storeViewState.slotSelectorState);
    }

    public final int hashCode() {
        BrateNixSelectorItem brateNixSelectorItem = this.brateNix;
        // A null brateNix contributes 0, so a slot state hash of 7 gives 7; otherwise
        // brateNix hash * 31 plus 7.
        return this.slotSelectorState.hashCode() + ((brateNixSelectorItem == null ? 0 : brateNixSelectorItem.hashCode()) * 31);
    }

    public final String toString() {
        return "StoreViewState(brateNix=" + this.brateNix + ", slotSelectorState=" + this.slotSelectorState + ")";
    }
}
