/*
 * Single-field value type holding initialBackground, copied from FilterColors.initialBackground.
 * Equality and hashing both depend on ColorUtils for that one color.
 */
package app.style;

import app.graphics.ColorUtils;
import app.theme.FilterColors;
import app.ui.compose4.HashCombiner;

public final class ProfileStyle {
    public final long initialBackground;

    public ProfileStyle() {
        long j = FilterColors.initialBackground;
        this.initialBackground = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileStyle)) {
            return false;
        }
        return ColorUtils.areEqual(this.initialBackground, ((ProfileStyle) obj).initialBackground);
    }

    @Override
    public final int hashCode() {
        return ColorUtils.hash(this.initialBackground);
    }

    @Override
    public final String toString() {
        // The output starts with ProfileStyle( and has no Rocket prefix, unlike most sibling
        // classes. ImageStyle is the only other class here without that prefix.
        return HashCombiner.concat("ProfileStyle(initialBackground=", ColorUtils.format(this.initialBackground), ")");
    }
}
