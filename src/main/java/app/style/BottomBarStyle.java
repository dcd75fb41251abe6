/*
 * Immutable pair of bottom bar colors read from FilterColors at construction: primary for the
 * background and surface for the icons. Equality, hashing and text output depend only on these two
 * colors.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;

public final class BottomBarStyle {
    public final long backgroundColor;

    public final long iconColor;

    /**
     * Takes no arguments, so each instance holds whatever FilterColors contains at the moment it
     * is built.
     */
    public BottomBarStyle() {
        long primary = FilterColors.primary;
        long surface = FilterColors.surface;
        this.backgroundColor = primary;
        this.iconColor = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if (!(obj instanceof BottomBarStyle)) {
            return false;
        }
        BottomBarStyle bottomBarStyle = (BottomBarStyle) obj;
        if (!ColorUtils.colorEquals(this.backgroundColor, bottomBarStyle.backgroundColor) || !ColorUtils.colorEquals(this.iconColor, bottomBarStyle.iconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier combination depends on field order. With color hashes 2 and 5 it gives
        // 2 * 31 + 5 = 67.
        int hash = ColorUtils.colorHashCode(this.backgroundColor) * 31;
        return ColorUtils.colorHashCode(this.iconColor) + hash;
    }

    @Override
    public final String toString() {
        String backgroundColor = ColorUtils.colorToString(this.backgroundColor);
        String iconColor = ColorUtils.colorToString(this.iconColor);
        return ViewHelpers.concatFive("RocketBottomBarStyle(backgroundColor=", backgroundColor, ", iconColor=", iconColor, ")");
    }
}
