/*
 * Holds the title and subtitle text colors of a featured card, both set to FilterColors.LIGHT,
 * with equals, hashCode and toString defined over those two fields.
 */
package app.style;

import color.ColorUtils;
import app.screens.ViewHelpers;
import app.theme.FilterColors;

public final class RocketFeaturedCardStyle {

    public final long titleTextColor;

    public final long subtitleTextColor;

    public RocketFeaturedCardStyle() {
        this.titleTextColor = FilterColors.LIGHT;
        this.subtitleTextColor = FilterColors.LIGHT;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RocketFeaturedCardStyle)) return false;
        RocketFeaturedCardStyle other = (RocketFeaturedCardStyle) o;
        if (!ColorUtils.equal(this.titleTextColor, other.titleTextColor)) return false;
        return ColorUtils.equal(this.subtitleTextColor, other.subtitleTextColor);
    }

    @Override
    public int hashCode() {
        // Combines the two color hashes as title times 31 plus subtitle. If the two hashes were 2
        // and 5, the result would be 2 * 31 + 5 = 67. With both fields set from LIGHT, both terms
        // use the same hash.
        return (ColorUtils.hash(this.titleTextColor) * 31) + ColorUtils.hash(this.subtitleTextColor);
    }

    @Override
    public String toString() {
        return ViewHelpers.concatFive("RocketFeaturedCardStyle(titleTextColor=", ColorUtils.asString(this.titleTextColor), ", subtitleTextColor=", ColorUtils.asString(this.subtitleTextColor), ")");
    }
}
