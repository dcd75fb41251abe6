/*
 * Holds the LIGHT background and SECONDARY icon color of a secondary fab button, compared, hashed
 * and printed field by field.
 */
package app.style;

import color.ColorUtils;
import app.screens.ViewHelpers;
import app.theme.FilterColors;

public final class SecondaryFabButtonStyle {
    public final long backgroundColor;

    public final long iconColor;

    public SecondaryFabButtonStyle() {
        this.backgroundColor = FilterColors.LIGHT;
        this.iconColor = FilterColors.SECONDARY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecondaryFabButtonStyle)) return false;
        SecondaryFabButtonStyle other = (SecondaryFabButtonStyle) o;
        if (!ColorUtils.equal(this.backgroundColor, other.backgroundColor)) return false;
        return ColorUtils.equal(this.iconColor, other.iconColor);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as background times 31 plus icon. With hashes 3 and 4 that gives
        // 97, while swapping the two colors would give 4 * 31 + 3 = 127, so field order matters.
        return (ColorUtils.hash(this.backgroundColor) * 31) + ColorUtils.hash(this.iconColor);
    }

    @Override
    public String toString() {
        return ViewHelpers.concatFive("SecondaryFabButtonStyle(backgroundColor=", ColorUtils.asString(this.backgroundColor), ", iconColor=", ColorUtils.asString(this.iconColor), ")");
    }
}
