/*
 * State for a selection view, held in final fields: a BrateNixContainerUIModel, the chosen
 * BrateNix, a SlotList, three flags for the primary button and a blocking progress indicator, and
 * an optional UISlotReserveError. equals compares these seven fields in constructor order, with
 * the three flags checked as plain booleans. hashCode and toString follow the same order. A field
 * added here needs a matching step in all three, or equal states could hash differently.
 */
package app.melteza;

import app.locationtracking.SlotList;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class UIMelteZaSelection {
    /**
     * Kept apart from showPrimaryButton, so the button can be shown yet disabled. Both flags are
     * compared and hashed independently.
     */
    public final boolean enablePrimaryButton;
    public final boolean showBlockingProgress;
    public final boolean showPrimaryButton;
    public final SlotList slots;
    public final BrateNix brateNix;
    /**
     * Holds a title and message pair. Its own hashCode dereferences both, so any non-null error
     * used here must have both set.
     */
    public final UISlotReserveError slotErrorMessage;
    public final BrateNixContainerUIModel brateNixContainerUIModel;

    /**
     * All seven arguments are stored without checks. A null container model or slot list is
     * accepted here and only fails later, when hashCode is called.
     */
    public UIMelteZaSelection(BrateNixContainerUIModel brateNixContainerUIModel, BrateNix brateNix, SlotList slotList, boolean showPrimaryButton, boolean enablePrimaryButton, boolean showBlockingProgress, UISlotReserveError uISlotReserveError) {
        this.brateNixContainerUIModel = brateNixContainerUIModel;
        this.brateNix = brateNix;
        this.slots = slotList;
        this.showPrimaryButton = showPrimaryButton;
        this.enablePrimaryButton = enablePrimaryButton;
        this.showBlockingProgress = showBlockingProgress;
        this.slotErrorMessage = uISlotReserveError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIMelteZaSelection)) {
            return false;
        }
        UIMelteZaSelection uIMelteZaSelection = (UIMelteZaSelection) obj;
        if (!z0_2.g(this.brateNixContainerUIModel, uIMelteZaSelection.brateNixContainerUIModel)) {
            return false;
        }
        if (!z0_2.g(this.brateNix, uIMelteZaSelection.brateNix)) {
            return false;
        }
        if (!z0_2.g(this.slots, uIMelteZaSelection.slots)) {
            return false;
        }
        if (this.showPrimaryButton != uIMelteZaSelection.showPrimaryButton) {
            return false;
        }
        if (this.enablePrimaryButton != uIMelteZaSelection.enablePrimaryButton) {
            return false;
        }
        if (this.showBlockingProgress != uIMelteZaSelection.showBlockingProgress) {
            return false;
        }
        if (!z0_2.g(this.slotErrorMessage, uIMelteZaSelection.slotErrorMessage)) {
            return false;
        }
        return true;
    }

    /**
     * brateNixContainerUIModel and slots are dereferenced directly, so they must be
     * non-null. brateNix and slotErrorMessage may be null and then add 0. Each of the three
     * flags adds 1 or 0 before the next multiply by 31.
     */
    public final int hashCode() {
        // The chain begins with the container model's own hashCode, which folds in all five of its
        // fields, so the contents of that model feed into this hash.
        int hashCode = this.brateNixContainerUIModel.hashCode() * 31;
        BrateNix brateNix = this.brateNix;
        int hashCode2 = (hashCode + (brateNix == null ? 0 : brateNix.hashCode())) * 31;
        int hashCode3 = (this.slots.hashCode() + hashCode2) * 31;
        int hashCode4 = (hashCode3 + (this.showPrimaryButton ? 1 : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.enablePrimaryButton ? 1 : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.showBlockingProgress ? 1 : 0)) * 31;
        UISlotReserveError uISlotReserveError = this.slotErrorMessage;
        return hashCode6 + (uISlotReserveError != null ? uISlotReserveError.hashCode() : 0);
    }

    public final String toString() {
        return "UIMelteZaSelection(brateNixContainerUIModel=" + this.brateNixContainerUIModel + ", brateNix=" + this.brateNix + ", slots=" + this.slots + ", showPrimaryButton=" + this.showPrimaryButton + ", enablePrimaryButton=" + this.enablePrimaryButton + ", showBlockingProgress=" + this.showBlockingProgress + ", slotErrorMessage=" + this.slotErrorMessage + ")";
    }
}
