/*
 * Describes a stepper's stroke, text and icon colors across enabled, activated and disabled
 * states, plus a ripple color and a corner radius. The constructor reads only three FilterColors
 * entries and fans them out by copying earlier fields, so most fields share values. equals,
 * hashCode and toString all handle the nine colors in declaration order, then cornerRadius; a new
 * field has to be added to all three.
 */
package app.style;

import app.engine.DimensionUtils;
import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketStepperStyle {

    public final long strokeColorEnabled;
    public final long strokeColorActivated;
    public final long strokeColorDisabled;
    public final long textColorEnabled;
    public final long textColorDisabled;
    public final long iconColorEnabled;
    public final long iconColorActivated;
    public final long iconColorDisabled;
    public final long rippleColor;
    public final float cornerRadius;

    /**
     * Only primary, disabled and highlight are read; every other color below is copied from a
     * field assigned earlier.
     */
    public RocketStepperStyle() {
        long j = FilterColors.primary;
        long j2 = FilterColors.disabled;
        long j3 = FilterColors.highlight;
        this.strokeColorEnabled = j;
        // Each copy reads a field set on a line above, so these assignments must keep their order;
        // strokeColorEnabled, strokeColorActivated, textColorEnabled, iconColorEnabled and
        // iconColorActivated all end up as primary, and the three disabled fields as
        // FilterColors.disabled.
        this.strokeColorActivated = this.strokeColorEnabled;
        this.strokeColorDisabled = j2;
        this.textColorEnabled = this.strokeColorActivated;
        this.textColorDisabled = this.strokeColorDisabled;
        this.iconColorEnabled = this.textColorEnabled;
        this.iconColorActivated = this.iconColorEnabled;
        this.iconColorDisabled = this.textColorDisabled;
        this.rippleColor = j3;
        // A plain float 4, compared with DimensionUtils.areEqual and hashed with Float.hashCode.
        this.cornerRadius = 4;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RocketStepperStyle)) {
            return false;
        }
        RocketStepperStyle rocketStepperStyle = (RocketStepperStyle) object;
        // Nine color checks run in declaration order and stop at the first mismatch; cornerRadius
        // is checked last.
        if (!ColorUtils.areEqual(this.strokeColorEnabled, rocketStepperStyle.strokeColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.strokeColorActivated, rocketStepperStyle.strokeColorActivated)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.strokeColorDisabled, rocketStepperStyle.strokeColorDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.textColorEnabled, rocketStepperStyle.textColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.textColorDisabled, rocketStepperStyle.textColorDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.iconColorEnabled, rocketStepperStyle.iconColorEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.iconColorActivated, rocketStepperStyle.iconColorActivated)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.iconColorDisabled, rocketStepperStyle.iconColorDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.rippleColor, rocketStepperStyle.rippleColor)) {
            return false;
        }
        return DimensionUtils.areEqual(this.cornerRadius, rocketStepperStyle.cornerRadius);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.strokeColorEnabled);
        // strokeColorEnabled's hash times 31 is the innermost argument; each of the next eight
        // colors, from strokeColorActivated out to rippleColor, wraps it in one more a0_2.d call
        // with 31, so the outermost call belongs to rippleColor.
        int d = a0_2.d(this.rippleColor, a0_2.d(this.iconColorDisabled, a0_2.d(this.iconColorActivated, a0_2.d(this.iconColorEnabled, a0_2.d(this.textColorDisabled, a0_2.d(this.textColorEnabled, a0_2.d(this.strokeColorDisabled, a0_2.d(this.strokeColorActivated, j * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        // cornerRadius is added last with no factor; for 4.0f Float.hashCode gives 1082130432.
        return Float.hashCode(this.cornerRadius) + d;
    }

    public final String toString() {
        String k = ColorUtils.format(this.strokeColorEnabled);
        String k2 = ColorUtils.format(this.strokeColorActivated);
        String k3 = ColorUtils.format(this.strokeColorDisabled);
        String k4 = ColorUtils.format(this.textColorEnabled);
        String k5 = ColorUtils.format(this.textColorDisabled);
        String k6 = ColorUtils.format(this.iconColorEnabled);
        String k7 = ColorUtils.format(this.iconColorActivated);
        String k8 = ColorUtils.format(this.iconColorDisabled);
        String k9 = ColorUtils.format(this.rippleColor);
        String m = DimensionUtils.format(this.cornerRadius);
        // Each helper call is fed two values, each followed by the next label: startBuilder, three
        // appendAll calls, then a0_2.n for rippleColor, cornerRadius and the closing parenthesis.
        StringBuilder q = HashUtils.startBuilder("RocketStepperStyle(strokeColorEnabled=", k, ", strokeColorActivated=", k2, ", strokeColorDisabled=");
        MessageFormatter.appendAll(q, k3, ", textColorEnabled=", k4, ", textColorDisabled=");
        MessageFormatter.appendAll(q, k5, ", iconColorEnabled=", k6, ", iconColorActivated=");
        MessageFormatter.appendAll(q, k7, ", iconColorDisabled=", k8, ", rippleColor=");
        return a0_2.n(q, k9, ", cornerRadius=", m, ")");
    }
}
