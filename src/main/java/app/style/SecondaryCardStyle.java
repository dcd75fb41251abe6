/*
 * Value type for a secondary card: title, subtitle and description text colors and a background
 * color. The constructor reads three FilterColors values, with the subtitle and description
 * sharing one. equals, hashCode and toString cover all four fields in order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class SecondaryCardStyle {
    public final long titleTextColor;
    public final long subtitleTextColor;
    public final long descriptionTextColor;
    public final long backgroundColor;

    public SecondaryCardStyle() {
        long j = FilterColors.titleColor;
        long j2 = FilterColors.textColorEnabled;
        long j3 = FilterColors.textColorChecked;
        this.titleTextColor = j;
        this.subtitleTextColor = j2;
        // The subtitle and description both take FilterColors.textColorEnabled, so the two texts
        // share one color unless one of these assignments changes.
        this.descriptionTextColor = j2;
        // The background comes from FilterColors.textColorChecked, the same source as
        // TopBarStyle's backgrounds.
        this.backgroundColor = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryCardStyle)) {
            return false;
        }
        SecondaryCardStyle secondaryCardStyle = (SecondaryCardStyle) obj;
        return ColorUtils.areEqual(this.titleTextColor, secondaryCardStyle.titleTextColor) && ColorUtils.areEqual(this.subtitleTextColor, secondaryCardStyle.subtitleTextColor) && ColorUtils.areEqual(this.descriptionTextColor, secondaryCardStyle.descriptionTextColor) && ColorUtils.areEqual(this.backgroundColor, secondaryCardStyle.backgroundColor);
    }

    @Override
    public final int hashCode() {
        long j = this.titleTextColor;
        // The title hash times 31 is folded through the subtitle and description colors with
        // a0_2.d. ColorUtils.hash of the background is then added last.
        return ColorUtils.hash(this.backgroundColor) + a0_2.d(this.descriptionTextColor, a0_2.d(this.subtitleTextColor, ColorUtils.hash(j) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.titleTextColor);
        String k2 = ColorUtils.format(this.subtitleTextColor);
        String k3 = ColorUtils.format(this.descriptionTextColor);
        String k4 = ColorUtils.format(this.backgroundColor);
        StringBuilder q = HashUtils.startBuilder("RocketSecondaryCardStyle(titleTextColor=", k, ", subtitleTextColor=", k2, ", descriptionTextColor=");
        return a0_2.n(q, k3, ", backgroundColor=", k4, ")");
    }
}
