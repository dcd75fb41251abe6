/*
 * Describes a text-only button's colors: enabled and disabled text, enabled and disabled underline
 * text, and a ripple color, all read from FilterColors by a no-argument constructor. Equality,
 * hashing and toString each walk the five fields in declaration order, so a new field has to be
 * added to all three to keep them in step.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class GhostButtonStyle {

    public final long textColorEnabled;
    public final long textColorDisabled;
    public final long underlineTextColorEnabled;
    public final long underlineTextColorDisabled;
    public final long rippleColor;

    /**
     * Each field gets its own FilterColors entry: dark, disabledText, primary, outline and ripple,
     * in that order.
     */
    public GhostButtonStyle() {
        long j = FilterColors.dark;
        long j2 = FilterColors.disabledText;
        long j3 = FilterColors.primary;
        long j4 = FilterColors.outline;
        long j5 = FilterColors.ripple;
        this.textColorEnabled = j;
        this.textColorDisabled = j2;
        this.underlineTextColorEnabled = j3;
        this.underlineTextColorDisabled = j4;
        this.rippleColor = j5;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also rejects null; the comparisons that follow stop at the first
        // color that differs.
        if (!(object instanceof GhostButtonStyle)) {
            return false;
        }
        GhostButtonStyle ghostButtonStyle = (GhostButtonStyle) object;
        if (!ColorUtils.areEqual(this.textColorEnabled, ghostButtonStyle.textColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.textColorDisabled, ghostButtonStyle.textColorDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.underlineTextColorEnabled, ghostButtonStyle.underlineTextColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.underlineTextColorDisabled, ghostButtonStyle.underlineTextColorDisabled)) {
            return false;
        }
        return ColorUtils.areEqual(this.rippleColor, ghostButtonStyle.rippleColor);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.textColorEnabled);
        // Starts from the textColorEnabled hash times 31, passes that running value through a0_2.d
        // once for each of the three middle colors with 31 as the last argument, then adds the
        // rippleColor hash with no factor.
        return ColorUtils.hash(this.rippleColor) + a0_2.d(this.underlineTextColorDisabled, a0_2.d(this.underlineTextColorEnabled, a0_2.d(this.textColorDisabled, j * 31, 31), 31), 31);
    }

    public final String toString() {
        String k = ColorUtils.format(this.textColorEnabled);
        String k2 = ColorUtils.format(this.textColorDisabled);
        String k3 = ColorUtils.format(this.underlineTextColorEnabled);
        String k4 = ColorUtils.format(this.underlineTextColorDisabled);
        String k5 = ColorUtils.format(this.rippleColor);
        // The text is built in three steps: the first two values with their labels, the next two
        // through MessageFormatter.appendAll, then rippleColor and the closing parenthesis through
        // ViewHelpers.finish.
        StringBuilder q = HashUtils.startBuilder("GhostButtonStyle(textColorEnabled=", k, ", textColorDisabled=", k2, ", underlineTextColorEnabled=");
        MessageFormatter.appendAll(q, k3, ", underlineTextColorDisabled=", k4, ", rippleColor=");
        return ViewHelpers.finish(q, k5, ")");
    }
}
