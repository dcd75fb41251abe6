/*
 * Describes a product check box: a checked color, icon and text colors for the unchecked state,
 * and a dashed border given by a color, a stroke width of 1 and a dash length of 2. The four
 * colors go through ColorUtils. The two floats go through DimensionUtils, HashCombiner and
 * Float.hashCode. Field order is kept the same in equals, hashCode and toString.
 */
package app.style;

import color.ColorUtils;
import app.engine.DimensionUtils;
import app.ui.lambda.MessageFormatter;
import app.ui.compose4.HashCombiner;
import text.HashUtils;
import app.theme.FilterColors;

public final class RocketProductCheckBoxStyle {

    public final long checkedColor;

    public final long uncheckedIconColor;

    public final long uncheckedTextColor;

    public final long borderColor;

    public final float borderStrokeWidth;

    public final float borderDashLength;

    public RocketProductCheckBoxStyle() {
        this.checkedColor = FilterColors.CHECKED;
        this.uncheckedIconColor = FilterColors.UNCHECKED_ICON;
        this.uncheckedTextColor = FilterColors.TEXT_MUTED;
        this.borderColor = FilterColors.DISABLED_BACKGROUND;
        // The stroke width and dash length are stored as the raw numbers 1 and 2, with no unit
        // conversion in this class.
        this.borderStrokeWidth = 1;
        this.borderDashLength = 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RocketProductCheckBoxStyle)) return false;
        RocketProductCheckBoxStyle other = (RocketProductCheckBoxStyle) o;
        if (!ColorUtils.equal(this.checkedColor, other.checkedColor)) return false;
        if (!ColorUtils.equal(this.uncheckedIconColor, other.uncheckedIconColor)) return false;
        if (!ColorUtils.equal(this.uncheckedTextColor, other.uncheckedTextColor)) return false;
        if (!ColorUtils.equal(this.borderColor, other.borderColor)) return false;
        // Both floats are compared with DimensionUtils rather than the color helper, and only
        // after all four colors have matched.
        if (!DimensionUtils.equal(this.borderStrokeWidth, other.borderStrokeWidth)) return false;
        return DimensionUtils.equal(this.borderDashLength, other.borderDashLength);
    }

    @Override
    public int hashCode() {
        // Evaluation starts with the checked-color hash times 31 and wraps in the other three
        // colors. The stroke width is then combined through HashCombiner, and Float.hashCode of
        // the dash length is added last. For the dash length of 2.0f, that is its raw bit pattern,
        // 0x40000000.
        return Float.hashCode(this.borderDashLength) + HashCombiner.combine(this.borderStrokeWidth, com.google.android.play.core.oblanex.a0_2.d(this.borderColor, com.google.android.play.core.oblanex.a0_2.d(this.uncheckedTextColor, com.google.android.play.core.oblanex.a0_2.d(this.uncheckedIconColor, ColorUtils.hash(this.checkedColor) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The six values are converted in field order. Each label passed to the builder helpers
        // names the value that follows it.
        String checkedText = ColorUtils.asString(this.checkedColor);
        String uncheckedIconText = ColorUtils.asString(this.uncheckedIconColor);
        String uncheckedText = ColorUtils.asString(this.uncheckedTextColor);
        String borderText = ColorUtils.asString(this.borderColor);
        String strokeWidthText = DimensionUtils.asString(this.borderStrokeWidth);
        String dashLengthText = DimensionUtils.asString(this.borderDashLength);
        StringBuilder builder = HashUtils.builderOf("RocketProductCheckBoxStyle(checkedColor=", checkedText, ", uncheckedIconColor=", uncheckedIconText, ", uncheckedTextColor=");
        MessageFormatter.appendAll(builder, uncheckedText, ", borderColor=", borderText, ", borderStrokeWidth=");
        return com.google.android.play.core.oblanex.a0_2.n(builder, strokeWidthText, ", borderDashLength=", dashLengthText, ")");
    }
}
