/*
 * Holds five colors for a bordered button: text and stroke, each in an enabled and a disabled
 * variant, plus ripple, all set by a no-argument constructor from FilterColors. equals, hashCode
 * and toString cover the same five fields in the same order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class InverseBorderButtonStyle {

    public final long textColorEnabled;
    public final long textColorDisabled;
    public final long strokeColorEnabled;
    public final long strokeColorDisabled;
    public final long rippleColor;

    /**
     * onPrimary is read once into j and used for both textColorEnabled and strokeColorEnabled, so
     * enabled text and enabled stroke share one color; FilterColors.outline goes to rippleColor,
     * not to a stroke.
     */
    public InverseBorderButtonStyle() {
        long j = FilterColors.onPrimary;
        long j2 = FilterColors.disabledText;
        long j3 = FilterColors.disabled;
        long j4 = FilterColors.outline;
        this.textColorEnabled = j;
        this.textColorDisabled = j2;
        this.strokeColorEnabled = j;
        this.strokeColorDisabled = j3;
        this.rippleColor = j4;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InverseBorderButtonStyle)) {
            return false;
        }
        // Reached only for InverseBorderButtonStyle arguments, since null and other types fail the
        // instanceof test above.
        InverseBorderButtonStyle inverseBorderButtonStyle = (InverseBorderButtonStyle) object;
        if (!ColorUtils.areEqual(this.textColorEnabled, inverseBorderButtonStyle.textColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.textColorDisabled, inverseBorderButtonStyle.textColorDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.strokeColorEnabled, inverseBorderButtonStyle.strokeColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.strokeColorDisabled, inverseBorderButtonStyle.strokeColorDisabled)) {
            return false;
        }
        return ColorUtils.areEqual(this.rippleColor, inverseBorderButtonStyle.rippleColor);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.textColorEnabled);
        // textColorEnabled hash times 31 is threaded through a0_2.d for textColorDisabled,
        // strokeColorEnabled and strokeColorDisabled, each call passing 31, and the rippleColor
        // hash is added last.
        return ColorUtils.hash(this.rippleColor) + a0_2.d(this.strokeColorDisabled, a0_2.d(this.strokeColorEnabled, a0_2.d(this.textColorDisabled, j * 31, 31), 31), 31);
    }

    public final String toString() {
        String k = ColorUtils.format(this.textColorEnabled);
        String k2 = ColorUtils.format(this.textColorDisabled);
        String k3 = ColorUtils.format(this.strokeColorEnabled);
        String k4 = ColorUtils.format(this.strokeColorDisabled);
        String k5 = ColorUtils.format(this.rippleColor);
        // Each field label rides at the end of the preceding string argument, so every helper call
        // below appends a value followed by the next label.
        StringBuilder q = HashUtils.startBuilder("InverseBorderButtonStyle(textColorEnabled=", k, ", textColorDisabled=", k2, ", strokeColorEnabled=");
        MessageFormatter.appendAll(q, k3, ", strokeColorDisabled=", k4, ", rippleColor=");
        return ViewHelpers.finish(q, k5, ")");
    }
}
