/*
 * Holds the immutable state behind the slot-selection screen: the offered shopping methods, the
 * load state of the bookable days, three slot selections (preserved, last and current), the full
 * day list and the load state of a slot reservation. Updates go through copy, which builds a new
 * instance from a mix of existing fields and new arguments chosen by a bit mask. equals, hashCode
 * and toString each cover all seven fields in declaration order.
 */
package app.melteza;

import app.locationtracking.SlotList;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class MelteZaSelectionViewState {
    public final List availableOnlineShoppingMethods;
    public final SlotList availableDays;
    /**
     * The mapper compares the current selection against this one and offers saving only when the
     * z0_2.g check between them fails.
     */
    public final SlotSelection preservedSlot;
    public final SlotSelection lastSelectedSlot;
    public final SlotSelection currentSelectedSlot;
    public final List allDays;
    /**
     * Load state of a slot reservation; it may be null, which hashCode counts as 0 and which the
     * mapper treats as neither reserving nor failed.
     */
    public final SlotList slotReserve;

    public MelteZaSelectionViewState(List availableOnlineShoppingMethods, SlotList availableDays, SlotSelection preservedSlot, SlotSelection lastSelectedSlot, SlotSelection currentSelectedSlot, List allDays, SlotList slotReserve) {
        this.availableOnlineShoppingMethods = availableOnlineShoppingMethods;
        this.availableDays = availableDays;
        this.preservedSlot = preservedSlot;
        this.lastSelectedSlot = lastSelectedSlot;
        this.currentSelectedSlot = currentSelectedSlot;
        this.allDays = allDays;
        this.slotReserve = slotReserve;
    }

    /**
     * Builds a new state field by field. Bit k of i (values 1, 2, 4 up to 64, in field order) set
     * means keep the source's field; clear means take the matching argument. For example, i = 123
     * sets every bit except 4, so only preservedSlot comes from slotSelection and the other six
     * arguments are ignored.
     */
    public static MelteZaSelectionViewState copy(
            MelteZaSelectionViewState melteZaSelectionViewState,
            List list,
            SlotList slotList,
            SlotSelection slotSelection,
            SlotSelection slotSelection2,
            SlotSelection slotSelection3,
            List list2,
            SlotList slotList2,
            int i) {
        List availableOnlineShoppingMethods = (i & 1) != 0
                ? melteZaSelectionViewState.availableOnlineShoppingMethods
                : list;
        SlotList availableDays = (i & 2) != 0
                ? melteZaSelectionViewState.availableDays
                : slotList;
        SlotSelection preservedSlot = (i & 4) != 0
                ? melteZaSelectionViewState.preservedSlot
                : slotSelection;
        SlotSelection lastSelectedSlot = (i & 8) != 0
                ? melteZaSelectionViewState.lastSelectedSlot
                : slotSelection2;
        SlotSelection currentSelectedSlot = (i & 16) != 0
                ? melteZaSelectionViewState.currentSelectedSlot
                : slotSelection3;
        List allDays = (i & 32) != 0
                ? melteZaSelectionViewState.allDays
                : list2;
        SlotList slotReserve = (i & 64) != 0
                ? melteZaSelectionViewState.slotReserve
                : slotList2;
        // Calling getClass on a null source throws NullPointerException, even when every mask bit
        // is clear and no field was read.
        melteZaSelectionViewState.getClass();
        // slotReserve is the only value not passed to z0_2.r, which matches the null case that
        // hashCode handles for it.
        z0_2.r("availableOnlineShoppingMethods", availableOnlineShoppingMethods);
        z0_2.r("availableDays", availableDays);
        z0_2.r("preservedSlot", preservedSlot);
        z0_2.r("lastSelectedSlot", lastSelectedSlot);
        z0_2.r("currentSelectedSlot", currentSelectedSlot);
        z0_2.r("allDays", allDays);
        return new MelteZaSelectionViewState(availableOnlineShoppingMethods, availableDays, preservedSlot, lastSelectedSlot, currentSelectedSlot, allDays, slotReserve);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelteZaSelectionViewState)) {
            return false;
        }
        MelteZaSelectionViewState that = (MelteZaSelectionViewState) other;
        // Fields are compared in declaration order, and the first pair that z0_2.g rejects returns
        // false.
        if (!z0_2.g(this.availableOnlineShoppingMethods, that.availableOnlineShoppingMethods)) {
            return false;
        }
        if (!z0_2.g(this.availableDays, that.availableDays)) {
            return false;
        }
        if (!z0_2.g(this.preservedSlot, that.preservedSlot)) {
            return false;
        }
        if (!z0_2.g(this.lastSelectedSlot, that.lastSelectedSlot)) {
            return false;
        }
        if (!z0_2.g(this.currentSelectedSlot, that.currentSelectedSlot)) {
            return false;
        }
        if (!z0_2.g(this.allDays, that.allDays)) {
            return false;
        }
        if (!z0_2.g(this.slotReserve, that.slotReserve)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as (hash + field) * 31. The first five fields are dereferenced
        // directly, so they must be non-null when this runs.
        int hash = this.availableOnlineShoppingMethods.hashCode() * 31;
        hash = (hash + this.availableDays.hashCode()) * 31;
        hash = (hash + this.preservedSlot.hashCode()) * 31;
        hash = (hash + this.lastSelectedSlot.hashCode()) * 31;
        hash = (hash + this.currentSelectedSlot.hashCode()) * 31;
        // allDays goes through a0_2.g with the running hash and 31 instead of the inline pattern,
        // and its result replaces hash.
        hash = a0_2.g(this.allDays, hash, 31);
        SlotList slotList = this.slotReserve;
        // slotReserve is added last with no trailing multiply.
        hash = hash + (slotList == null ? 0 : slotList.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // Renders as MelteZaSelectionViewState(name=value, ...) with all seven fields, including a
        // null slotReserve.
        StringBuilder sb = new StringBuilder("MelteZaSelectionViewState(availableOnlineShoppingMethods=");
        sb.append(this.availableOnlineShoppingMethods);
        sb.append(", availableDays=");
        sb.append(this.availableDays);
        sb.append(", preservedSlot=");
        sb.append(this.preservedSlot);
        sb.append(", lastSelectedSlot=");
        sb.append(this.lastSelectedSlot);
        sb.append(", currentSelectedSlot=");
        sb.append(this.currentSelectedSlot);
        sb.append(", allDays=");
        sb.append(this.allDays);
        sb.append(", slotReserve=");
        sb.append(this.slotReserve);
        sb.append(")");
        return sb.toString();
    }
}
