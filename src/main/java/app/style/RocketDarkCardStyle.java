/*
 * Holds a dark card's main and secondary text colors, background, icon tint and elevation. The
 * constructor fixes all five; equals and toString use ColorUtils for the four colors and
 * DimensionUtils for elevation, and hashCode combines the fields in declaration order.
 */
package app.style;

import app.engine.DimensionUtils;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketDarkCardStyle {

    public final long mainTextColor;
    public final long secondaryTextColor;
    public final long backgroundColor;
    public final long iconTint;
    public final float elevation;

    public RocketDarkCardStyle() {
        long j = FilterColors.onPrimary;
        long j2 = FilterColors.secondary;
        long j3 = FilterColors.dark;
        // Elevation is the plain float 4; equals and toString handle it through DimensionUtils,
        // while hashCode uses Float.hashCode, which for 4.0f is 1082130432.
        float f2 = 4;
        this.mainTextColor = j;
        this.secondaryTextColor = j2;
        this.backgroundColor = j3;
        // iconTint copies mainTextColor (onPrimary), so it relies on that field being set first.
        this.iconTint = this.mainTextColor;
        this.elevation = f2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RocketDarkCardStyle)) {
            return false;
        }
        RocketDarkCardStyle rocketDarkCardStyle = (RocketDarkCardStyle) object;
        if (!ColorUtils.areEqual(this.mainTextColor, rocketDarkCardStyle.mainTextColor)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.secondaryTextColor, rocketDarkCardStyle.secondaryTextColor)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.backgroundColor, rocketDarkCardStyle.backgroundColor)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.iconTint, rocketDarkCardStyle.iconTint)) {
            return false;
        }
        return DimensionUtils.areEqual(this.elevation, rocketDarkCardStyle.elevation);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.mainTextColor);
        // mainTextColor hash times 31 is threaded through a0_2.d for secondaryTextColor,
        // backgroundColor and iconTint; Float.hashCode(elevation) is added last.
        return Float.hashCode(this.elevation) + a0_2.d(this.iconTint, a0_2.d(this.backgroundColor, a0_2.d(this.secondaryTextColor, j * 31, 31), 31), 31);
    }

    public final String toString() {
        String k = ColorUtils.format(this.mainTextColor);
        String k2 = ColorUtils.format(this.secondaryTextColor);
        String k3 = ColorUtils.format(this.backgroundColor);
        String k4 = ColorUtils.format(this.iconTint);
        // Elevation goes through DimensionUtils rather than ColorUtils because it is the one float
        // field.
        String m = DimensionUtils.format(this.elevation);
        StringBuilder q = HashUtils.startBuilder("RocketDarkCardStyle(mainTextColor=", k, ", secondaryTextColor=", k2, ", backgroundColor=");
        MessageFormatter.appendAll(q, k3, ", iconTint=", k4, ", elevation=");
        return ViewHelpers.finish(q, m, ")");
    }
}
