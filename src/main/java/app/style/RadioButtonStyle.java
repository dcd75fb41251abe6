/*
 * Value type for a radio button: a control color plus enabled and disabled text colors, each
 * copied from the FilterColors field of the same name. equals, hashCode and toString cover the
 * three fields in order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class RadioButtonStyle {
    public final long color;
    public final long textColorEnabled;
    public final long textColorDisabled;

    public RadioButtonStyle() {
        long j = FilterColors.color;
        long j2 = FilterColors.textColorEnabled;
        long j3 = FilterColors.textColorDisabled;
        this.color = j;
        this.textColorEnabled = j2;
        this.textColorDisabled = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioButtonStyle)) {
            return false;
        }
        RadioButtonStyle radioButtonStyle = (RadioButtonStyle) obj;
        // All three colors must match under ColorUtils.areEqual.
        return ColorUtils.areEqual(this.color, radioButtonStyle.color) && ColorUtils.areEqual(this.textColorEnabled, radioButtonStyle.textColorEnabled) && ColorUtils.areEqual(this.textColorDisabled, radioButtonStyle.textColorDisabled);
    }

    @Override
    public final int hashCode() {
        long j = this.color;
        // The color hash times 31 is folded with textColorEnabled through a0_2.d. The hash of the
        // disabled color is then added directly.
        return ColorUtils.hash(this.textColorDisabled) + a0_2.d(this.textColorEnabled, ColorUtils.hash(j) * 31, 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.color);
        String k2 = ColorUtils.format(this.textColorEnabled);
        // The whole string is built in one expression. startBuilder takes the first two formatted
        // fields, then ViewHelpers.appendTwo receives the formatted disabled color and the closing
        // parenthesis.
        return ViewHelpers.appendTwo(HashUtils.startBuilder("RocketRadioButtonStyle(color=", k, ", textColorEnabled=", k2, ", textColorDisabled="), ColorUtils.format(this.textColorDisabled), ")");
    }
}
