/*
 * Value type pairing a seekbar color from FilterColors.color with a thumb ripple color from
 * FilterColors.rippleColor. Equality, hashing and printing all cover both fields.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.theme.FilterColors;

public final class SeekbarStyle {
    public final long seekbarColor;
    public final long thumbRippleColor;

    public SeekbarStyle() {
        long j = FilterColors.color;
        long j2 = FilterColors.rippleColor;
        this.seekbarColor = j;
        this.thumbRippleColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekbarStyle)) {
            return false;
        }
        SeekbarStyle seekbarStyle = (SeekbarStyle) obj;
        // Both colors must match under ColorUtils.areEqual.
        return ColorUtils.areEqual(this.seekbarColor, seekbarStyle.seekbarColor) && ColorUtils.areEqual(this.thumbRippleColor, seekbarStyle.thumbRippleColor);
    }

    @Override
    public final int hashCode() {
        long j = this.seekbarColor;
        // Uses the 31-multiplier pattern directly. If the hashes of seekbarColor and
        // thumbRippleColor are 5 and 7, the result is 5 * 31 + 7 = 162, and swapping the two
        // colors gives 7 * 31 + 5 = 222. Overflow wraps silently as int arithmetic.
        return ColorUtils.hash(this.thumbRippleColor) + (ColorUtils.hash(j) * 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.seekbarColor);
        String k2 = ColorUtils.format(this.thumbRippleColor);
        return ViewHelpers.concat("RocketSeekbarStyle(seekbarColor=", k, ", thumbRippleColor=", k2, ")");
    }
}
