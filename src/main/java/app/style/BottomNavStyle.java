/*
 * Holds the bottom navigation look: seven colors and a height of 56, all fixed at construction
 * from FilterColors. The colors cover the background, its border, selected and unselected icons
 * and text, and the ripple. Selected icon and selected text share the primary color. equals,
 * hashCode and toString each walk the eight fields in declaration order. A new field must be added
 * to all three so that equal instances keep hashing alike.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.engine.DimensionUtils;
import app.ui.lambda.MessageFormatter;
import app.text.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class BottomNavStyle {
    public final long backgroundColor;

    public final long backgroundBorderColor;

    public final long selectedIconColor;

    public final long unselectedIconColor;

    public final long selectedTextColor;

    public final long unselectedTextColor;

    public final long rippleColor;

    public final float height;

    /**
     * Every value is read into a local before any field is assigned. The int 56 is widened to
     * 56.0f for height.
     */
    public BottomNavStyle() {
        long surface = FilterColors.surface;
        long divider = FilterColors.divider;
        long primary = FilterColors.primary;
        long outline = FilterColors.outline;
        long inactive = FilterColors.inactive;
        long ripple = FilterColors.ripple;
        float navHeight = (float) 56;
        this.backgroundColor = surface;
        this.backgroundBorderColor = divider;
        this.selectedIconColor = primary;
        this.unselectedIconColor = outline;
        this.selectedTextColor = primary;
        this.unselectedTextColor = inactive;
        this.rippleColor = ripple;
        this.height = navHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomNavStyle)) {
            return false;
        }
        BottomNavStyle bottomNavStyle = (BottomNavStyle) obj;
        // Colors are compared through ColorUtils.colorEquals and height through
        // DimensionUtils.dimensionEquals. The first mismatch short-circuits to false.
        if (!ColorUtils.colorEquals(this.backgroundColor, bottomNavStyle.backgroundColor) || !ColorUtils.colorEquals(this.backgroundBorderColor, bottomNavStyle.backgroundBorderColor) || !ColorUtils.colorEquals(this.selectedIconColor, bottomNavStyle.selectedIconColor) || !ColorUtils.colorEquals(this.unselectedIconColor, bottomNavStyle.unselectedIconColor) || !ColorUtils.colorEquals(this.selectedTextColor, bottomNavStyle.selectedTextColor) || !ColorUtils.colorEquals(this.unselectedTextColor, bottomNavStyle.unselectedTextColor) || !ColorUtils.colorEquals(this.rippleColor, bottomNavStyle.rippleColor) || !DimensionUtils.dimensionEquals(this.height, bottomNavStyle.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the background color hash times 31, then nests one call per following color,
        // innermost first, passing 31 each time. Reordering fields changes the result.
        int hash = a0_2.d(this.unselectedTextColor, a0_2.d(this.selectedTextColor, a0_2.d(this.unselectedIconColor, a0_2.d(this.selectedIconColor, a0_2.d(this.backgroundBorderColor, ColorUtils.colorHashCode(this.backgroundColor) * 31, 31), 31), 31), 31), 31);
        // Height is folded in last, after ripple. Float.hashCode(56.0f) = 1113587712 is added with
        // no further multiplier.
        return Float.hashCode(this.height) + a0_2.d(this.rippleColor, hash, 31);
    }

    @Override
    public final String toString() {
        String background = ColorUtils.colorToString(this.backgroundColor);
        String backgroundBorder = ColorUtils.colorToString(this.backgroundBorderColor);
        String selectedIcon = ColorUtils.colorToString(this.selectedIconColor);
        String unselectedIcon = ColorUtils.colorToString(this.unselectedIconColor);
        String selectedText = ColorUtils.colorToString(this.selectedTextColor);
        String unselectedText = ColorUtils.colorToString(this.unselectedTextColor);
        String ripple = ColorUtils.colorToString(this.rippleColor);
        String heightText = DimensionUtils.dimensionToString(this.height);
        // One builder is filled in three stages: a five-part start, two four-part appends, and a
        // final call that writes ripple, height and the closing parenthesis.
        StringBuilder builder = HashUtils.newBuilder("RocketBottomNavStyle(backgroundColor=", background, ", backgroundBorderColor=", backgroundBorder, ", selectedIconColor=");
        MessageFormatter.appendFour(builder, selectedIcon, ", unselectedIconColor=", unselectedIcon, ", selectedTextColor=");
        MessageFormatter.appendFour(builder, selectedText, ", unselectedTextColor=", unselectedText, ", rippleColor=");
        return a0_2.n(builder, ripple, ", height=", heightText, ")");
    }
}
