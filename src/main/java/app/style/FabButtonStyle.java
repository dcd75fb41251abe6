/*
 * Holds a floating action button's background and icon colors, fixed at construction from
 * FilterColors.primary and onPrimary, and compares, hashes and prints only those two fields.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.theme.FilterColors;

public final class FabButtonStyle {

    public final long backgroundColor;
    public final long iconColor;

    public FabButtonStyle() {
        long j = FilterColors.primary;
        long j2 = FilterColors.onPrimary;
        this.backgroundColor = j;
        this.iconColor = j2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test returns false for null, and an AnchoredFabButtonStyle with the same
        // colors is still unequal because it is a different class.
        if (!(object instanceof FabButtonStyle)) {
            return false;
        }
        FabButtonStyle fabButtonStyle = (FabButtonStyle) object;
        if (!ColorUtils.areEqual(this.backgroundColor, fabButtonStyle.backgroundColor)) {
            return false;
        }
        return ColorUtils.areEqual(this.iconColor, fabButtonStyle.iconColor);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.backgroundColor);
        // Order matters: swapping the two colors changes the result, since only the background
        // hash is multiplied by 31.
        return ColorUtils.hash(this.iconColor) + (j * 31);
    }

    public final String toString() {
        String k = ColorUtils.format(this.backgroundColor);
        String k2 = ColorUtils.format(this.iconColor);
        return ViewHelpers.concat("FabButtonStyle(backgroundColor=", k, ", iconColor=", k2, ")");
    }
}
