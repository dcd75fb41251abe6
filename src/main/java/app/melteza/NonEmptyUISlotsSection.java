/*
 * Variant of SlotSelectionContent for a populated picker: an int title, lists of days, periods and
 * slots, and an optional UIBanner. The constructor stores the list references it receives, and
 * equals and hashCode read those lists on every call. Changing a list after construction therefore
 * changes the section's equality and hash. Fields are compared and hashed in the order title,
 * days, periods, slots, banner.
 */
package app.melteza;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class NonEmptyUISlotsSection extends SlotSelectionContent {
    public final UIBanner banner;
    public final List days;
    public final List periods;
    public final List slots;
    public final int title;

    /**
     * days and slots must be ArrayList at construction, though the fields are plain List. Only
     * periods is passed to z0_2.r, before any field is set.
     */
    public NonEmptyUISlotsSection(int title, ArrayList days, List periods, ArrayList slots, UIBanner uIBanner) {
        z0_2.r("periods", periods);
        this.title = title;
        this.days = days;
        this.periods = periods;
        this.slots = slots;
        this.banner = uIBanner;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonEmptyUISlotsSection)) {
            return false;
        }
        NonEmptyUISlotsSection nonEmptyUISlotsSection = (NonEmptyUISlotsSection) obj;
        if (this.title != nonEmptyUISlotsSection.title) {
            return false;
        }
        if (!z0_2.g(this.days, nonEmptyUISlotsSection.days)) {
            return false;
        }
        if (!z0_2.g(this.periods, nonEmptyUISlotsSection.periods)) {
            return false;
        }
        if (!z0_2.g(this.slots, nonEmptyUISlotsSection.slots)) {
            return false;
        }
        if (!z0_2.g(this.banner, nonEmptyUISlotsSection.banner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int combineList = a0_2.g(this.days, Integer.hashCode(this.title) * 31, 31);
        List periods = this.periods;
        List slots = this.slots;
        // slots and banner may be null, and each then adds 0. days and periods go through a0_2.g
        // instead, each with multiplier 31.
        int hashCode = (a0_2.g(periods, combineList, 31) + (slots == null ? 0 : slots.hashCode())) * 31;
        UIBanner uIBanner = this.banner;
        return hashCode + (uIBanner == null ? 0 : uIBanner.hashCode());
    }

    public final String toString() {
        return "NonEmptyUISlotsSection(title=" + this.title + ", days=" + this.days + ", periods=" + this.periods + ", slots=" + this.slots + ", banner=" + this.banner + ")";
    }
}
