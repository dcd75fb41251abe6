/*
 * Value type for navigation drawer colors: a background plus text and icon colors for checked,
 * unchecked and disabled items. The constructor reads four FilterColors values, and the text and
 * icon fields for the same state receive the same value, so icons match their labels by default.
 * equals, hashCode and toString cover all seven fields in declaration order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class NavDrawerStyle {
    public final long backgroundColor;
    public final long itemTextColorChecked;
    public final long itemTextColorUnchecked;
    public final long itemTextColorDisabled;
    public final long itemIconColorChecked;
    public final long itemIconColorUnchecked;
    public final long itemIconColorDisabled;

    public NavDrawerStyle() {
        long j = FilterColors.textColorChecked;
        long j2 = FilterColors.color;
        long j3 = FilterColors.itemTextColor;
        long j4 = FilterColors.textColorUnchecked;
        // The drawer background takes FilterColors.textColorChecked, the same source that
        // SecondaryCardStyle and TopBarStyle use for their backgrounds.
        this.backgroundColor = j;
        this.itemTextColorChecked = j2;
        this.itemTextColorUnchecked = j3;
        this.itemTextColorDisabled = j4;
        // The icon colors mirror the text colors for each state. Checked uses FilterColors.color,
        // unchecked uses FilterColors.itemTextColor and disabled uses
        // FilterColors.textColorUnchecked.
        this.itemIconColorChecked = j2;
        this.itemIconColorUnchecked = j3;
        this.itemIconColorDisabled = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavDrawerStyle)) {
            return false;
        }
        NavDrawerStyle navDrawerStyle = (NavDrawerStyle) obj;
        // Equality requires all seven colors to match under ColorUtils.areEqual, checked in
        // declaration order.
        return ColorUtils.areEqual(this.backgroundColor, navDrawerStyle.backgroundColor) && ColorUtils.areEqual(this.itemTextColorChecked, navDrawerStyle.itemTextColorChecked) && ColorUtils.areEqual(this.itemTextColorUnchecked, navDrawerStyle.itemTextColorUnchecked) && ColorUtils.areEqual(this.itemTextColorDisabled, navDrawerStyle.itemTextColorDisabled) && ColorUtils.areEqual(this.itemIconColorChecked, navDrawerStyle.itemIconColorChecked) && ColorUtils.areEqual(this.itemIconColorUnchecked, navDrawerStyle.itemIconColorUnchecked) && ColorUtils.areEqual(this.itemIconColorDisabled, navDrawerStyle.itemIconColorDisabled);
    }

    @Override
    public final int hashCode() {
        long j = this.backgroundColor;
        // The background hash times 31 is folded through the next five colors with a0_2.d.
        // ColorUtils.hash of itemIconColorDisabled is then added at the end without a further
        // multiplication.
        return ColorUtils.hash(this.itemIconColorDisabled) + a0_2.d(this.itemIconColorUnchecked, a0_2.d(this.itemIconColorChecked, a0_2.d(this.itemTextColorDisabled, a0_2.d(this.itemTextColorUnchecked, a0_2.d(this.itemTextColorChecked, ColorUtils.hash(j) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.backgroundColor);
        String k2 = ColorUtils.format(this.itemTextColorChecked);
        String k3 = ColorUtils.format(this.itemTextColorUnchecked);
        String k4 = ColorUtils.format(this.itemTextColorDisabled);
        String k5 = ColorUtils.format(this.itemIconColorChecked);
        String k6 = ColorUtils.format(this.itemIconColorUnchecked);
        String k7 = ColorUtils.format(this.itemIconColorDisabled);
        // The three builder calls take the labels in declaration order. ViewHelpers.appendTwo is
        // then given the last icon color and the closing parenthesis.
        StringBuilder q = HashUtils.startBuilder("RocketNavDrawerStyle(backgroundColor=", k, ", itemTextColorChecked=", k2, ", itemTextColorUnchecked=");
        MessageFormatter.appendAll(q, k3, ", itemTextColorDisabled=", k4, ", itemIconColorChecked=");
        MessageFormatter.appendAll(q, k5, ", itemIconColorUnchecked=", k6, ", itemIconColorDisabled=");
        return ViewHelpers.appendTwo(q, k7, ")");
    }
}
