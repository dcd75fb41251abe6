/*
 * Holds four colors for a primary card: title text from SECONDARY, subtitle and description text
 * both from TEXT_MUTED, and a LIGHT background. The equals, hashCode and toString methods each
 * walk title, subtitle, description and background in that order.
 */
package app.style;

import color.ColorUtils;
import text.HashUtils;
import app.theme.FilterColors;

public final class RocketPrimaryCardStyle {

    public final long titleTextColor;

    public final long subtitleTextColor;

    public final long descriptionTextColor;

    public final long backgroundColor;

    public RocketPrimaryCardStyle() {
        long secondary = FilterColors.SECONDARY;
        this.titleTextColor = secondary;
        // A single read of TEXT_MUTED feeds both subtitle and description, so the two start out
        // equal. Give description its own constant here if they need to differ.
        long muted = FilterColors.TEXT_MUTED;
        this.subtitleTextColor = muted;
        this.descriptionTextColor = muted;
        this.backgroundColor = FilterColors.LIGHT;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for null, for any other type (via instanceof), and at the first of the
        // four colors that differs.
        if (this == o) return true;
        if (!(o instanceof RocketPrimaryCardStyle)) return false;
        RocketPrimaryCardStyle other = (RocketPrimaryCardStyle) o;
        if (!ColorUtils.equal(this.titleTextColor, other.titleTextColor)) return false;
        if (!ColorUtils.equal(this.subtitleTextColor, other.subtitleTextColor)) return false;
        if (!ColorUtils.equal(this.descriptionTextColor, other.descriptionTextColor)) return false;
        return ColorUtils.equal(this.backgroundColor, other.backgroundColor);
    }

    @Override
    public int hashCode() {
        // Seeds with the title hash times 31, wraps in subtitle and then description, and adds the
        // background hash last.
        return com.google.android.play.core.oblanex.a0_2.d(this.descriptionTextColor, com.google.android.play.core.oblanex.a0_2.d(this.subtitleTextColor, ColorUtils.hash(this.titleTextColor) * 31, 31), 31) + ColorUtils.hash(this.backgroundColor);
    }

    @Override
    public String toString() {
        String titleText = ColorUtils.asString(this.titleTextColor);
        String subtitleText = ColorUtils.asString(this.subtitleTextColor);
        String descriptionText = ColorUtils.asString(this.descriptionTextColor);
        String backgroundText = ColorUtils.asString(this.backgroundColor);
        StringBuilder builder = HashUtils.builderOf("RocketPrimaryCardStyle(titleTextColor=", titleText, ", subtitleTextColor=", subtitleText, ", descriptionTextColor=");
        return com.google.android.play.core.oblanex.a0_2.n(builder, descriptionText, ", backgroundColor=", backgroundText, ")");
    }
}
