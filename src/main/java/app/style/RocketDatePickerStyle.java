/*
 * Wraps a single color, FilterColors.primary, for a date picker, with equality, hashing and text
 * based on that one value.
 */
package app.style;

import app.ui.compose4.HashCombiner;
import app.graphics.ColorUtils;
import app.theme.FilterColors;

public final class RocketDatePickerStyle {

    public final long color;

    public RocketDatePickerStyle() {
        this.color = FilterColors.primary;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RocketDatePickerStyle)) {
            return false;
        }
        return ColorUtils.areEqual(this.color, ((RocketDatePickerStyle) object).color);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.color);
        // With one field there is nothing to combine, so the result is the color hash itself, with
        // no factor of 31.
        return j;
    }

    public final String toString() {
        return HashCombiner.concat("RocketDatePickerStyle(color=", ColorUtils.format(this.color), ")");
    }
}
