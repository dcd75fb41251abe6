/*
 * Value object for one selectable day: its position, LocalDate, three display texts and whether it
 * is checked. equals and hashCode both follow constructor order, with index first and checked
 * last.
 */
package app.melteza;

import hashing.HashUtils;
import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import java.time.LocalDate;

public final class UICheckoutDay {
    public final LocalDate date;
    public final String dateText;
    public final String description;
    /**
     * equals compares index first, so two days with different indexes are never equal, even when
     * their dates match.
     */
    public final int index;
    public final boolean checked;
    public final String label;

    /**
     * Only label and description are passed to z0_2.r. localDate and dateText are stored without
     * that step.
     */
    public UICheckoutDay(int index, LocalDate localDate, String label, String dateText, String description, boolean checked) {
        z0_2.r("label", label);
        z0_2.r("description", description);
        this.index = index;
        this.date = localDate;
        this.label = label;
        this.dateText = dateText;
        this.description = description;
        this.checked = checked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutDay)) {
            return false;
        }
        UICheckoutDay uICheckoutDay = (UICheckoutDay) obj;
        if (this.index != uICheckoutDay.index) {
            return false;
        }
        if (!z0_2.g(this.date, uICheckoutDay.date)) {
            return false;
        }
        if (!z0_2.g(this.label, uICheckoutDay.label)) {
            return false;
        }
        if (!z0_2.g(this.dateText, uICheckoutDay.dateText)) {
            return false;
        }
        if (!z0_2.g(this.description, uICheckoutDay.description)) {
            return false;
        }
        return this.checked == uICheckoutDay.checked;
    }

    public final int hashCode() {
        // The hash is built inside out. It starts as index times 31 plus the hash of date,
        // multiplied by 31, and then label, dateText and description are folded in by
        // HashUtils.combine with 31. checked adds 1 or 0 last. date is dereferenced, so hashCode
        // needs a non-null date. For example, index 2 contributes 62 before the hash of date is
        // added.
        return (this.checked ? 1 : 0) + HashUtils.combine(this.description, HashUtils.combine(this.dateText, HashUtils.combine(this.label, (this.date.hashCode() + (Integer.hashCode(this.index) * 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        return ViewHelpers.appendBoolAndString(new StringBuilder("UICheckoutDay(index=").append(this.index).append(", date=").append(this.date)
                .append(", label=").append(this.label).append(", dateText=").append(this.dateText).append(", description=").append(this.description)
                .append(", checked="), this.checked, ")");
    }
}
