/*
 * Sizes and colors for a page indicator. Radius 4 and padding 8 are fixed in field initializers,
 * while the selected (primary) and unselected (divider) colors come from FilterColors in the
 * constructor. All four fields take part in equality, hashing and text output.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.engine.DimensionUtils;
import app.ui.compose4.HashCombiner;
import app.text.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class PageIndicatorStyle {
    /**
     * Field initializers run before the constructor body, so both dimensions are set even though
     * the constructor never assigns them.
     */
    public final float radius = ((float) 4);

    public final float padding = ((float) 8);

    public final long selectedColor;

    public final long unselectedColor;

    public PageIndicatorStyle() {
        long primary = FilterColors.primary;
        long divider = FilterColors.divider;
        this.selectedColor = primary;
        this.unselectedColor = divider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageIndicatorStyle)) {
            return false;
        }
        PageIndicatorStyle pageIndicatorStyle = (PageIndicatorStyle) obj;
        // Dimensions are checked before colors, and any mismatch returns false.
        if (!DimensionUtils.dimensionEquals(this.radius, pageIndicatorStyle.radius) || !DimensionUtils.dimensionEquals(this.padding, pageIndicatorStyle.padding) || !ColorUtils.colorEquals(this.selectedColor, pageIndicatorStyle.selectedColor) || !ColorUtils.colorEquals(this.unselectedColor, pageIndicatorStyle.unselectedColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(radius) * 31. The bits of 4.0f are 1082130432, and times 31
        // the int wraps to -813694976 before padding and the colors are folded in.
        return ColorUtils.colorHashCode(this.unselectedColor) + a0_2.d(this.selectedColor, HashCombiner.hashFloat(this.padding, Float.hashCode(this.radius) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String radiusText = DimensionUtils.dimensionToString(this.radius);
        String paddingText = DimensionUtils.dimensionToString(this.padding);
        String selected = ColorUtils.colorToString(this.selectedColor);
        String unselected = ColorUtils.colorToString(this.unselectedColor);
        StringBuilder builder = HashUtils.newBuilder("RocketPageIndicatorStyle(radius=", radiusText, ", padding=", paddingText, ", selectedColor=");
        return a0_2.n(builder, selected, ", unselectedColor=", unselected, ")");
    }
}
