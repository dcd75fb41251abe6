/*
 * Wraps the single status bar color, the FilterColors surface value, and bases equality, hashing
 * and text output on it alone.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.ui.compose4.HashCombiner;

public final class StatusBarStyle {
    public final long color;

    public StatusBarStyle() {
        this.color = FilterColors.surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail the instanceof test before the cast runs, so the cast cannot
        // throw.
        if (!(obj instanceof StatusBarStyle) || !ColorUtils.colorEquals(this.color, ((StatusBarStyle) obj).color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With only one field, the hash is that color's hash, with no 31 multiplier.
        return ColorUtils.colorHashCode(this.color);
    }

    @Override
    public final String toString() {
        return HashCombiner.concatThree("RocketStatusBarStyle(color=", ColorUtils.colorToString(this.color), ")");
    }
}
