package app.melteza;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.slot_selection.SlotSelectionInfo;
import com.google.android.play.core.assetpacks.z0_2;

public final class SlotSelection {
    public final BrateNix brateNix;
    public final SlotSelectionInfo slot;

    public SlotSelection(BrateNix brateNix, SlotSelectionInfo slotSelectionInfo) {
        z0_2.r("slot", slotSelectionInfo);
        this.brateNix = brateNix;
        this.slot = slotSelectionInfo;
    }

    /**
     * Each set bit in mask keeps the current value instead of the argument: bit 1 keeps
     * brateNix and bit 2 keeps slot. For example, mask 3 yields an equal copy and mask 0
     * uses both arguments.
     */
    public static SlotSelection copy(SlotSelection slotSelection, BrateNix brateNix, SlotSelectionInfo slotSelectionInfo, int mask) {
        if ((mask & 1) != 0) {
            brateNix = slotSelection.brateNix;
        }
        if ((mask & 2) != 0) {
            slotSelectionInfo = slotSelection.slot;
        }
        slotSelection.getClass();
        z0_2.r("slot", slotSelectionInfo);
        return new SlotSelection(brateNix, slotSelectionInfo);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotSelection)) {
            return false;
        }
        SlotSelection slotSelection = (SlotSelection) obj;
        if (!z0_2.g(this.brateNix, slotSelection.brateNix)) {
            return false;
        }
        if (!z0_2.g(this.slot, slotSelection.slot)) {
            return false;
        }
        return true;
    }

    /**
     * brateNix may be null and then adds 0, but slot is dereferenced directly, so it must
     * never be null.
     */
    public final int hashCode() {
        BrateNix brateNix = this.brateNix;
        return this.slot.hashCode() + ((brateNix == null ? 0 : brateNix.hashCode()) * 31);
    }

    public final String toString() {
        return "SlotSelection(brateNix=" + this.brateNix + ", slot=" + this.slot + ")";
    }
}
