/*
 * Value type for list group colors: a heading background, two divider shades and an inner item
 * divider. The constructor draws on three FilterColors values and uses one of them for both the
 * heading background and the inner divider. equals, hashCode and toString cover all four fields in
 * order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class ListGroupStyle {
    public final long listItemHeadingBackgroundColor;
    public final long dividerColor;
    public final long dividerDarkerColor;
    public final long innerItemDividerColor;

    public ListGroupStyle() {
        long j = FilterColors.textColorUnchecked;
        long j2 = FilterColors.textColor;
        long j3 = FilterColors.dividerColor;
        this.listItemHeadingBackgroundColor = j;
        this.dividerColor = j2;
        this.dividerDarkerColor = j3;
        // The inner divider reuses j (FilterColors.textColorUnchecked), the same value given to
        // the heading background.
        this.innerItemDividerColor = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListGroupStyle)) {
            return false;
        }
        ListGroupStyle listGroupStyle = (ListGroupStyle) obj;
        // All four colors must match under ColorUtils.areEqual.
        return ColorUtils.areEqual(this.listItemHeadingBackgroundColor, listGroupStyle.listItemHeadingBackgroundColor) && ColorUtils.areEqual(this.dividerColor, listGroupStyle.dividerColor) && ColorUtils.areEqual(this.dividerDarkerColor, listGroupStyle.dividerDarkerColor) && ColorUtils.areEqual(this.innerItemDividerColor, listGroupStyle.innerItemDividerColor);
    }

    @Override
    public final int hashCode() {
        long j = this.listItemHeadingBackgroundColor;
        // The heading color hash is multiplied by 31 and folded through both divider colors with
        // a0_2.d. The inner divider's ColorUtils.hash is then added directly instead of being
        // folded.
        return ColorUtils.hash(this.innerItemDividerColor) + a0_2.d(this.dividerDarkerColor, a0_2.d(this.dividerColor, ColorUtils.hash(j) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.listItemHeadingBackgroundColor);
        String k2 = ColorUtils.format(this.dividerColor);
        String k3 = ColorUtils.format(this.dividerDarkerColor);
        String k4 = ColorUtils.format(this.innerItemDividerColor);
        StringBuilder q = HashUtils.startBuilder("RocketListGroupStyle(listItemHeadingBackgroundColor=", k, ", dividerColor=", k2, ", dividerDarkerColor=");
        return a0_2.n(q, k3, ", innerItemDividerColor=", k4, ")");
    }
}
