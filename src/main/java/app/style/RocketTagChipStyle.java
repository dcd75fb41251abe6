/*
 * Describes a tag chip: a minimum height of 22, text and background colors for the normal look and
 * for a specials look, and a dark background. Height is the only float, so equals, hashCode and
 * toString treat it first, through DimensionUtils or Float.hashCode. The five colors then follow
 * through ColorUtils, in declaration order.
 */
package app.style;

import color.ColorUtils;
import app.engine.DimensionUtils;
import app.ui.lambda.MessageFormatter;
import text.HashUtils;
import app.theme.FilterColors;

public final class RocketTagChipStyle {
    public final float minHeight;

    public final long textColor;

    public final long backgroundColor;

    public final long specialsTextColor;

    public final long specialsBackgroundColor;

    public final long darkBackgroundColor;

    public RocketTagChipStyle() {
        // Stored as the raw number 22, with no unit conversion in this class.
        this.minHeight = 22;
        this.textColor = FilterColors.LIGHT;
        this.backgroundColor = FilterColors.PRIMARY;
        // The specials look pairs SECONDARY text with SPECIALS_BACKGROUND. The dark background
        // reuses DISABLED_BACKGROUND, the constant the button styles use for their disabled
        // backgrounds.
        this.specialsTextColor = FilterColors.SECONDARY;
        this.specialsBackgroundColor = FilterColors.SPECIALS_BACKGROUND;
        this.darkBackgroundColor = FilterColors.DISABLED_BACKGROUND;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RocketTagChipStyle)) return false;
        RocketTagChipStyle other = (RocketTagChipStyle) o;
        // The height is compared first, and the colors only if it matches.
        if (!DimensionUtils.equal(this.minHeight, other.minHeight)) return false;
        if (!ColorUtils.equal(this.textColor, other.textColor)) return false;
        if (!ColorUtils.equal(this.backgroundColor, other.backgroundColor)) return false;
        if (!ColorUtils.equal(this.specialsTextColor, other.specialsTextColor)) return false;
        if (!ColorUtils.equal(this.specialsBackgroundColor, other.specialsBackgroundColor)) return false;
        return ColorUtils.equal(this.darkBackgroundColor, other.darkBackgroundColor);
    }

    @Override
    public int hashCode() {
        // The seed is Float.hashCode(22f), which is 0x41B00000 (1102053376). Multiplied by 31 it
        // wraps in int arithmetic to -196083712. The four middle colors are then folded in, and
        // the dark background hash is added last.
        return com.google.android.play.core.oblanex.a0_2.d(this.specialsBackgroundColor, com.google.android.play.core.oblanex.a0_2.d(this.specialsTextColor, com.google.android.play.core.oblanex.a0_2.d(this.backgroundColor, com.google.android.play.core.oblanex.a0_2.d(this.textColor, Float.hashCode(this.minHeight) * 31, 31), 31), 31), 31) + ColorUtils.hash(this.darkBackgroundColor);
    }

    @Override
    public String toString() {
        String minHeightText = DimensionUtils.asString(this.minHeight);
        String textText = ColorUtils.asString(this.textColor);
        String backgroundText = ColorUtils.asString(this.backgroundColor);
        String specialsText = ColorUtils.asString(this.specialsTextColor);
        String specialsBackgroundText = ColorUtils.asString(this.specialsBackgroundColor);
        String darkBackgroundText = ColorUtils.asString(this.darkBackgroundColor);
        StringBuilder builder = HashUtils.builderOf("RocketTagChipStyle(minHeight=", minHeightText, ", textColor=", textText, ", backgroundColor=");
        MessageFormatter.appendAll(builder, backgroundText, ", specialsTextColor=", specialsText, ", specialsBackgroundColor=");
        return com.google.android.play.core.oblanex.a0_2.n(builder, specialsBackgroundText, ", darkBackgroundColor=", darkBackgroundText, ")");
    }
}
