/*
 * Value type for a top bar: title, icon and background colors in a primary set and a secondary
 * set. The constructor reads only two FilterColors values: every title and icon field shares
 * titleColor and both backgrounds share textColorChecked, so the two sets start identical. equals,
 * hashCode and toString cover all six fields in declaration order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class TopBarStyle {
    public final long titleColor;
    public final long iconColor;
    public final long backgroundColor;
    public final long secondaryTitleColor;
    public final long secondaryIconColor;
    public final long secondaryBackgroundColor;

    public TopBarStyle() {
        long j = FilterColors.titleColor;
        long j2 = FilterColors.textColorChecked;
        this.titleColor = j;
        this.iconColor = j;
        this.backgroundColor = j2;
        this.secondaryTitleColor = j;
        this.secondaryIconColor = j;
        // Each field stores its own long, so the secondary set can be changed here without
        // affecting the primary set.
        this.secondaryBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarStyle)) {
            return false;
        }
        TopBarStyle topBarStyle = (TopBarStyle) obj;
        // All six colors must match under ColorUtils.areEqual, checked in declaration order.
        return ColorUtils.areEqual(this.titleColor, topBarStyle.titleColor) && ColorUtils.areEqual(this.iconColor, topBarStyle.iconColor) && ColorUtils.areEqual(this.backgroundColor, topBarStyle.backgroundColor) && ColorUtils.areEqual(this.secondaryTitleColor, topBarStyle.secondaryTitleColor) && ColorUtils.areEqual(this.secondaryIconColor, topBarStyle.secondaryIconColor) && ColorUtils.areEqual(this.secondaryBackgroundColor, topBarStyle.secondaryBackgroundColor);
    }

    @Override
    public final int hashCode() {
        long j = this.titleColor;
        // The title hash times 31 is folded through the next four colors with a0_2.d.
        // ColorUtils.hash of secondaryBackgroundColor is then added last without a further
        // multiplication.
        return ColorUtils.hash(this.secondaryBackgroundColor) + a0_2.d(this.secondaryIconColor, a0_2.d(this.secondaryTitleColor, a0_2.d(this.backgroundColor, a0_2.d(this.iconColor, ColorUtils.hash(j) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.titleColor);
        String k2 = ColorUtils.format(this.iconColor);
        String k3 = ColorUtils.format(this.backgroundColor);
        String k4 = ColorUtils.format(this.secondaryTitleColor);
        String k5 = ColorUtils.format(this.secondaryIconColor);
        String k6 = ColorUtils.format(this.secondaryBackgroundColor);
        // The labels follow declaration order across the builder calls, and a0_2.n receives the
        // last two values and the closing parenthesis.
        StringBuilder q = app.text.HashUtils.startBuilder("RocketTopBarStyle(titleColor=", k, ", iconColor=", k2, ", backgroundColor=");
        MessageFormatter.appendAll(q, k3, ", secondaryTitleColor=", k4, ", secondaryIconColor=");
        return a0_2.n(q, k5, ", secondaryBackgroundColor=", k6, ")");
    }
}
