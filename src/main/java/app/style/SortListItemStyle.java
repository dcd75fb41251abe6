/*
 * Two colors for a sortable list item's check state: accent when checked and inactive when not,
 * read from FilterColors at construction. Equality, hashing and text output use both, checked
 * first.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;

public final class SortListItemStyle {
    public final long checkedColor;

    public final long unCheckedColor;

    public SortListItemStyle() {
        long accent = FilterColors.accent;
        long inactive = FilterColors.inactive;
        this.checkedColor = accent;
        this.unCheckedColor = inactive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortListItemStyle)) {
            return false;
        }
        SortListItemStyle sortListItemStyle = (SortListItemStyle) obj;
        // Compares the checked color first, then the unchecked one.
        if (!ColorUtils.colorEquals(this.checkedColor, sortListItemStyle.checkedColor) || !ColorUtils.colorEquals(this.unCheckedColor, sortListItemStyle.unCheckedColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For color hashes 4 and 9 this yields 4 * 31 + 9 = 133.
        int hash = ColorUtils.colorHashCode(this.checkedColor) * 31;
        return ColorUtils.colorHashCode(this.unCheckedColor) + hash;
    }

    @Override
    public final String toString() {
        String checkedColor = ColorUtils.colorToString(this.checkedColor);
        String unCheckedColor = ColorUtils.colorToString(this.unCheckedColor);
        return ViewHelpers.concatFive("SortListItemStyle(checkedColor=", checkedColor, ", unCheckedColor=", unCheckedColor, ")");
    }
}
