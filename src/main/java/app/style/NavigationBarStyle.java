/*
 * Pairs a bar color (surface) with a divider color (surfaceVariant), both taken from FilterColors
 * at construction. Equality, hashing and text output cover the two colors in that order.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;

public final class NavigationBarStyle {
    public final long color;

    public final long dividerColor;

    public NavigationBarStyle() {
        long surface = FilterColors.surface;
        long surfaceVariant = FilterColors.surfaceVariant;
        this.color = surface;
        this.dividerColor = surfaceVariant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationBarStyle)) {
            return false;
        }
        NavigationBarStyle navigationBarStyle = (NavigationBarStyle) obj;
        // A difference in either color makes the instances unequal.
        if (!ColorUtils.colorEquals(this.color, navigationBarStyle.color) || !ColorUtils.colorEquals(this.dividerColor, navigationBarStyle.dividerColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as colorHash(color) * 31 + colorHash(dividerColor). For hashes 1 and 3 that
        // gives 34.
        int hash = ColorUtils.colorHashCode(this.color) * 31;
        return ColorUtils.colorHashCode(this.dividerColor) + hash;
    }

    @Override
    public final String toString() {
        String color = ColorUtils.colorToString(this.color);
        String dividerColor = ColorUtils.colorToString(this.dividerColor);
        return ViewHelpers.concatFive("RocketNavigationBarStyle(color=", color, ", dividerColor=", dividerColor, ")");
    }
}
