/*
 * Stores text, background and ripple colors for a button, with enabled and disabled variants for
 * text and background, all taken from FilterColors when constructed. The three Object methods
 * compare, hash and print the five fields in declaration order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class InverseButtonStyle {

    public final long textColorEnabled;
    public final long textColorDisabled;
    public final long backgroundColorEnabled;
    public final long backgroundColorDisabled;
    public final long rippleColor;

    /**
     * Text is dark when enabled and outline when disabled; background is onPrimary when enabled
     * and secondary when disabled.
     */
    public InverseButtonStyle() {
        long j = FilterColors.dark;
        long j2 = FilterColors.outline;
        long j3 = FilterColors.onPrimary;
        long j4 = FilterColors.secondary;
        this.textColorEnabled = j;
        this.textColorDisabled = j2;
        this.backgroundColorEnabled = j3;
        this.backgroundColorDisabled = j4;
        // Copies backgroundColorDisabled, so this line depends on that field being assigned first,
        // and ripple always matches the disabled background.
        this.rippleColor = this.backgroundColorDisabled;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InverseButtonStyle)) {
            return false;
        }
        InverseButtonStyle inverseButtonStyle = (InverseButtonStyle) object;
        if (!ColorUtils.areEqual(this.textColorEnabled, inverseButtonStyle.textColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.textColorDisabled, inverseButtonStyle.textColorDisabled)) {
            return false;
        }
        // Fields are compared in declaration order, returning false at the first mismatch.
        if (!ColorUtils.areEqual(this.backgroundColorEnabled, inverseButtonStyle.backgroundColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.backgroundColorDisabled, inverseButtonStyle.backgroundColorDisabled)) {
            return false;
        }
        return ColorUtils.areEqual(this.rippleColor, inverseButtonStyle.rippleColor);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.textColorEnabled);
        // The textColorEnabled hash is multiplied by 31 and threaded through a0_2.d for the next
        // three colors; the rippleColor hash is added last with no factor.
        return ColorUtils.hash(this.rippleColor) + a0_2.d(this.backgroundColorDisabled, a0_2.d(this.backgroundColorEnabled, a0_2.d(this.textColorDisabled, j * 31, 31), 31), 31);
    }

    public final String toString() {
        String k = ColorUtils.format(this.textColorEnabled);
        String k2 = ColorUtils.format(this.textColorDisabled);
        String k3 = ColorUtils.format(this.backgroundColorEnabled);
        String k4 = ColorUtils.format(this.backgroundColorDisabled);
        String k5 = ColorUtils.format(this.rippleColor);
        // Output has the form InverseButtonStyle(textColorEnabled=..., ..., rippleColor=...), with
        // every value produced by ColorUtils.format.
        StringBuilder q = HashUtils.startBuilder("InverseButtonStyle(textColorEnabled=", k, ", textColorDisabled=", k2, ", backgroundColorEnabled=");
        MessageFormatter.appendAll(q, k3, ", backgroundColorDisabled=", k4, ", rippleColor=");
        return ViewHelpers.finish(q, k5, ")");
    }
}
