/*
 * Value object for one period choice: its index, a period String, an optional Integer name and
 * icon, and a checked flag. equals and hashCode both follow constructor order and end with
 * checked.
 */
package app.melteza;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

public final class UISlotsPeriod {
    public final boolean checked;
    /**
     * name and icon are boxed Integers and may be null, and hashCode then adds 0 for each.
     */
    public final Integer icon;
    public final int index;
    public final Integer name;
    public final String period;

    public UISlotsPeriod(int index, String period, Integer name, Integer icon, boolean checked) {
        z0_2.r("period", period);
        this.index = index;
        this.period = period;
        this.name = name;
        this.icon = icon;
        this.checked = checked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UISlotsPeriod)) {
            return false;
        }
        UISlotsPeriod uISlotsPeriod = (UISlotsPeriod) obj;
        if (this.index != uISlotsPeriod.index) {
            return false;
        }
        if (!z0_2.g(this.period, uISlotsPeriod.period)) {
            return false;
        }
        if (!z0_2.g(this.name, uISlotsPeriod.name)) {
            return false;
        }
        if (!z0_2.g(this.icon, uISlotsPeriod.icon)) {
            return false;
        }
        return this.checked == uISlotsPeriod.checked;
    }

    public final int hashCode() {
        // For example, index 2 starts the chain at Integer.hashCode(2) × 31 = 62, before period is
        // folded in by HashUtils.combine.
        int combine = HashUtils.combine(this.period, Integer.hashCode(this.index) * 31, 31);
        Integer name = this.name;
        int i = 0;
        int hashCode = (combine + (name == null ? 0 : name.hashCode())) * 31;
        Integer icon = this.icon;
        if (icon != null) {
            i = icon.hashCode();
        }
        // checked adds 1 or 0 after the last multiply, so two periods that differ only in checked
        // have hashes exactly 1 apart.
        return (this.checked ? 1 : 0) + ((hashCode + i) * 31);
    }

    public final String toString() {
        return ViewHelpers.appendBoolAndString(new StringBuilder("UISlotsPeriod(index=").append(this.index).append(", period=").append(this.period)
                .append(", name=").append(this.name).append(", icon=").append(this.icon).append(", checked="), this.checked, ")");
    }
}
