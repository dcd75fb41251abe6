/*
 * Stores the background and icon colors of an anchored floating action button as two immutable
 * longs read from FilterColors at construction, with equality, hashing and text output built over
 * exactly those two fields.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.theme.FilterColors;

public final class AnchoredFabButtonStyle {

    public final long backgroundColor;
    public final long iconColor;

    /**
     * With no parameters, every instance copies the current FilterColors.primary and onPrimary
     * values, so instances differ only if those statics change between constructions.
     */
    public AnchoredFabButtonStyle() {
        long j = FilterColors.primary;
        long j2 = FilterColors.onPrimary;
        this.backgroundColor = j;
        this.iconColor = j2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnchoredFabButtonStyle)) {
            return false;
        }
        AnchoredFabButtonStyle anchoredFabButtonStyle = (AnchoredFabButtonStyle) object;
        if (!ColorUtils.areEqual(this.backgroundColor, anchoredFabButtonStyle.backgroundColor)) {
            return false;
        }
        return ColorUtils.areEqual(this.iconColor, anchoredFabButtonStyle.iconColor);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.backgroundColor);
        // Example: a background hash of 2 and an icon hash of 5 give 2 * 31 + 5 = 67.
        return ColorUtils.hash(this.iconColor) + (j * 31);
    }

    public final String toString() {
        String k = ColorUtils.format(this.backgroundColor);
        String k2 = ColorUtils.format(this.iconColor);
        return ViewHelpers.concat("AnchoredFabButtonStyle(backgroundColor=", k, ", iconColor=", k2, ")");
    }
}
