/*
 * Seven colors for a spinner: normal and error boundary strokes, background, text, item divider,
 * item selection highlight and a success color. Each comes from a distinct FilterColors entry read
 * in the constructor. equals, hashCode and toString walk the seven fields in declaration order,
 * with the error stroke right after the normal stroke.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.ui.lambda.MessageFormatter;
import app.text.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class SpinnerStyle {
    public final long boundaryStrokeColor;

    public final long boundaryErrorStrokeColor;

    public final long backgroundColor;

    public final long textColor;

    public final long itemDividerColor;

    public final long itemSelectColor;

    public final long successColor;

    /**
     * Takes no arguments and performs no checks; every field is a direct copy of one FilterColors
     * value.
     */
    public SpinnerStyle() {
        long outline = FilterColors.outline;
        long errorStroke = FilterColors.errorStroke;
        long surface = FilterColors.surface;
        long onSurface = FilterColors.onSurface;
        long divider = FilterColors.divider;
        long selection = FilterColors.selection;
        long accent = FilterColors.accent;
        this.boundaryStrokeColor = outline;
        this.boundaryErrorStrokeColor = errorStroke;
        this.backgroundColor = surface;
        this.textColor = onSurface;
        this.itemDividerColor = divider;
        this.itemSelectColor = selection;
        this.successColor = accent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpinnerStyle)) {
            return false;
        }
        SpinnerStyle spinnerStyle = (SpinnerStyle) obj;
        // Every field goes through ColorUtils.colorEquals, so all seven must match, and the first
        // failing one ends the check.
        if (!ColorUtils.colorEquals(this.boundaryStrokeColor, spinnerStyle.boundaryStrokeColor) || !ColorUtils.colorEquals(this.boundaryErrorStrokeColor, spinnerStyle.boundaryErrorStrokeColor) || !ColorUtils.colorEquals(this.backgroundColor, spinnerStyle.backgroundColor) || !ColorUtils.colorEquals(this.textColor, spinnerStyle.textColor) || !ColorUtils.colorEquals(this.itemDividerColor, spinnerStyle.itemDividerColor) || !ColorUtils.colorEquals(this.itemSelectColor, spinnerStyle.itemSelectColor) || !ColorUtils.colorEquals(this.successColor, spinnerStyle.successColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with boundaryStrokeColor's hash times 31, then nests five calls from the error
        // stroke through item selection. successColor's hash is added last without a multiplier.
        return ColorUtils.colorHashCode(this.successColor) + a0_2.d(this.itemSelectColor, a0_2.d(this.itemDividerColor, a0_2.d(this.textColor, a0_2.d(this.backgroundColor, a0_2.d(this.boundaryErrorStrokeColor, ColorUtils.colorHashCode(this.boundaryStrokeColor) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String boundaryStroke = ColorUtils.colorToString(this.boundaryStrokeColor);
        String boundaryErrorStroke = ColorUtils.colorToString(this.boundaryErrorStrokeColor);
        String background = ColorUtils.colorToString(this.backgroundColor);
        String text = ColorUtils.colorToString(this.textColor);
        String itemDivider = ColorUtils.colorToString(this.itemDividerColor);
        String itemSelect = ColorUtils.colorToString(this.itemSelectColor);
        String success = ColorUtils.colorToString(this.successColor);
        // One builder holds the text: the start covers both strokes, and two appendFour calls add
        // background, text, divider and selection. appendTwo then writes success and the closing
        // parenthesis.
        StringBuilder builder = HashUtils.newBuilder("RocketSpinnerStyle(boundaryStrokeColor=", boundaryStroke, ", boundaryErrorStrokeColor=", boundaryErrorStroke, ", backgroundColor=");
        MessageFormatter.appendFour(builder, background, ", textColor=", text, ", itemDividerColor=");
        MessageFormatter.appendFour(builder, itemDivider, ", itemSelectColor=", itemSelect, ", successColor=");
        return ViewHelpers.appendTwo(builder, success, ")");
    }
}
