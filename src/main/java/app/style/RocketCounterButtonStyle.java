/*
 * Holds four colors for a counter button: its background and border, and the count's color and
 * background. All four come from FilterColors in the no-argument constructor, and equality,
 * hashing and toString cover them in declaration order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketCounterButtonStyle {

    public final long backgroundColor;
    public final long borderColor;
    public final long countColor;
    public final long countBackgroundColor;

    public RocketCounterButtonStyle() {
        long j = FilterColors.onPrimary;
        long j2 = FilterColors.border;
        long j3 = FilterColors.accent;
        this.backgroundColor = j;
        this.borderColor = j2;
        // Copies backgroundColor, so countColor equals the button background (onPrimary); this
        // line must stay after the backgroundColor assignment.
        this.countColor = this.backgroundColor;
        this.countBackgroundColor = j3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RocketCounterButtonStyle)) {
            return false;
        }
        RocketCounterButtonStyle rocketCounterButtonStyle = (RocketCounterButtonStyle) object;
        if (!ColorUtils.areEqual(this.backgroundColor, rocketCounterButtonStyle.backgroundColor)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.borderColor, rocketCounterButtonStyle.borderColor)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.countColor, rocketCounterButtonStyle.countColor)) {
            return false;
        }
        return ColorUtils.areEqual(this.countBackgroundColor, rocketCounterButtonStyle.countBackgroundColor);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.backgroundColor);
        // backgroundColor's hash times 31 goes through a0_2.d for borderColor and then countColor,
        // and the countBackgroundColor hash is added at the end.
        return ColorUtils.hash(this.countBackgroundColor) + a0_2.d(this.countColor, a0_2.d(this.borderColor, j * 31, 31), 31);
    }

    public final String toString() {
        String k = ColorUtils.format(this.backgroundColor);
        String k2 = ColorUtils.format(this.borderColor);
        String k3 = ColorUtils.format(this.countColor);
        String k4 = ColorUtils.format(this.countBackgroundColor);
        StringBuilder q = HashUtils.startBuilder("RocketCounterButtonStyle(backgroundColor=", k, ", borderColor=", k2, ", countColor=");
        // The last two values and the closing parenthesis are passed with the builder to a0_2.n,
        // whose result is returned.
        return a0_2.n(q, k3, ", countBackgroundColor=", k4, ")");
    }
}
