/*
 * Border, background and foreground colors for an element's unselected and selected states.
 * Unselected draws onSurface border and foreground over a surfaceVariant background. Selected
 * fills border and background with accent and draws the foreground in surface. The three overrides
 * cover all six fields, unselected first.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.ui.lambda.MessageFormatter;
import app.text.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class SaveToListStyle {
    public final long unSelectedBorderColor;

    public final long unSelectedBgColor;

    public final long unSelectedFgColor;

    public final long selectedBorderColor;

    public final long selectedBgColor;

    public final long selectedFgColor;

    /**
     * Two pairs share one source each: unselected border and foreground are both onSurface, and
     * selected border and background are both accent. Within one instance each pair therefore
     * always matches.
     */
    public SaveToListStyle() {
        long onSurface = FilterColors.onSurface;
        long surfaceVariant = FilterColors.surfaceVariant;
        long accent = FilterColors.accent;
        long surface = FilterColors.surface;
        this.unSelectedBorderColor = onSurface;
        this.unSelectedBgColor = surfaceVariant;
        this.unSelectedFgColor = onSurface;
        this.selectedBorderColor = accent;
        this.selectedBgColor = accent;
        this.selectedFgColor = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveToListStyle)) {
            return false;
        }
        SaveToListStyle saveToListStyle = (SaveToListStyle) obj;
        // Compares all six colors in field order, returning false at the first difference.
        if (!ColorUtils.colorEquals(this.unSelectedBorderColor, saveToListStyle.unSelectedBorderColor) || !ColorUtils.colorEquals(this.unSelectedBgColor, saveToListStyle.unSelectedBgColor) || !ColorUtils.colorEquals(this.unSelectedFgColor, saveToListStyle.unSelectedFgColor) || !ColorUtils.colorEquals(this.selectedBorderColor, saveToListStyle.selectedBorderColor) || !ColorUtils.colorEquals(this.selectedBgColor, saveToListStyle.selectedBgColor) || !ColorUtils.colorEquals(this.selectedFgColor, saveToListStyle.selectedFgColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded by unSelectedBorderColor's hash times 31 and nested through the next four colors
        // in order, with 31 passed each time. selectedFgColor's hash is added last.
        return ColorUtils.colorHashCode(this.selectedFgColor) + a0_2.d(this.selectedBgColor, a0_2.d(this.selectedBorderColor, a0_2.d(this.unSelectedFgColor, a0_2.d(this.unSelectedBgColor, ColorUtils.colorHashCode(this.unSelectedBorderColor) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String unSelectedBorder = ColorUtils.colorToString(this.unSelectedBorderColor);
        String unSelectedBg = ColorUtils.colorToString(this.unSelectedBgColor);
        String unSelectedFg = ColorUtils.colorToString(this.unSelectedFgColor);
        String selectedBorder = ColorUtils.colorToString(this.selectedBorderColor);
        String selectedBg = ColorUtils.colorToString(this.selectedBgColor);
        String selectedFg = ColorUtils.colorToString(this.selectedFgColor);
        // Lists the six colors in field order through a five-part start, one appendFour and a
        // closing call.
        StringBuilder builder = HashUtils.newBuilder("SaveToListStyle(unSelectedBorderColor=", unSelectedBorder, ", unSelectedBgColor=", unSelectedBg, ", unSelectedFgColor=");
        MessageFormatter.appendFour(builder, unSelectedFg, ", selectedBorderColor=", selectedBorder, ", selectedBgColor=");
        return a0_2.n(builder, selectedBg, ", selectedFgColor=", selectedFg, ")");
    }
}
