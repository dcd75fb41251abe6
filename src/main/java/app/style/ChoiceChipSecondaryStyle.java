/*
 * Value type for a secondary choice chip: text and background colors for the checked, unchecked
 * and disabled states, a stroke color, two ripple colors and a minimum height. The constructor
 * reads six FilterColors values and spreads them across nine color fields, so several fields start
 * with the same color. equals, hashCode and toString each cover all ten fields in declaration
 * order.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import app.engine.DimensionUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class ChoiceChipSecondaryStyle {
    public final long textColorChecked;
    public final long textColorUnchecked;
    public final long textColorDisabled;
    public final long backgroundColorChecked;
    public final long backgroundColorUnchecked;
    public final long backgroundColorDisabled;
    public final long strokeColor;
    public final long rippleColorSelected;
    public final long rippleColorDeselected;
    /**
     * A float dimension, set to 40 by the constructor. It is compared with DimensionUtils.areEqual
     * and printed through DimensionUtils.format.
     */
    public final float minHeight;

    public ChoiceChipSecondaryStyle() {
        long j = FilterColors.textColorChecked;
        long j2 = FilterColors.titleColor;
        long j3 = FilterColors.textColorUnchecked;
        long j4 = FilterColors.backgroundColorUnchecked;
        long j5 = FilterColors.placeholder;
        long j6 = FilterColors.rippleColor;
        this.textColorChecked = j;
        // FilterColors.titleColor (j2) feeds textColorUnchecked, backgroundColorChecked and
        // strokeColor. Each field stores its own long, so editing one of these assignments leaves
        // the other two unchanged.
        this.textColorUnchecked = j2;
        // The disabled text color comes from FilterColors.textColorUnchecked.
        this.textColorDisabled = j3;
        this.backgroundColorChecked = j2;
        this.backgroundColorUnchecked = j4;
        this.backgroundColorDisabled = j5;
        this.strokeColor = j2;
        // Both ripple fields take FilterColors.rippleColor, so the selected and deselected ripples
        // start identical.
        this.rippleColorSelected = j6;
        this.rippleColorDeselected = j6;
        // The int literal 40 widens to 40.0f.
        this.minHeight = 40;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceChipSecondaryStyle)) {
            return false;
        }
        ChoiceChipSecondaryStyle choiceChipSecondaryStyle = (ChoiceChipSecondaryStyle) obj;
        // Two instances are equal only when all nine colors match under ColorUtils.areEqual and
        // the heights match under DimensionUtils.areEqual. The && chain stops at the first field
        // that differs.
        return ColorUtils.areEqual(this.textColorChecked, choiceChipSecondaryStyle.textColorChecked) && ColorUtils.areEqual(this.textColorUnchecked, choiceChipSecondaryStyle.textColorUnchecked) && ColorUtils.areEqual(this.textColorDisabled, choiceChipSecondaryStyle.textColorDisabled) && ColorUtils.areEqual(this.backgroundColorChecked, choiceChipSecondaryStyle.backgroundColorChecked) && ColorUtils.areEqual(this.backgroundColorUnchecked, choiceChipSecondaryStyle.backgroundColorUnchecked) && ColorUtils.areEqual(this.backgroundColorDisabled, choiceChipSecondaryStyle.backgroundColorDisabled) && ColorUtils.areEqual(this.strokeColor, choiceChipSecondaryStyle.strokeColor) && ColorUtils.areEqual(this.rippleColorSelected, choiceChipSecondaryStyle.rippleColorSelected) && ColorUtils.areEqual(this.rippleColorDeselected, choiceChipSecondaryStyle.rippleColorDeselected) && DimensionUtils.areEqual(this.minHeight, choiceChipSecondaryStyle.minHeight);
    }

    @Override
    public final int hashCode() {
        long j = this.textColorChecked;
        // Read the nesting from the inside out. The textColorChecked hash times 31 is folded with
        // each later color in field order through a0_2.d with factor 31, and Float.hashCode of
        // minHeight is added last. Changing the order of the nesting changes every resulting hash.
        return Float.hashCode(this.minHeight) + a0_2.d(this.rippleColorDeselected, a0_2.d(this.rippleColorSelected, a0_2.d(this.strokeColor, a0_2.d(this.backgroundColorDisabled, a0_2.d(this.backgroundColorUnchecked, a0_2.d(this.backgroundColorChecked, a0_2.d(this.textColorDisabled, a0_2.d(this.textColorUnchecked, ColorUtils.hash(j) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.textColorChecked);
        String k2 = ColorUtils.format(this.textColorUnchecked);
        String k3 = ColorUtils.format(this.textColorDisabled);
        String k4 = ColorUtils.format(this.backgroundColorChecked);
        String k5 = ColorUtils.format(this.backgroundColorUnchecked);
        String k6 = ColorUtils.format(this.backgroundColorDisabled);
        String k7 = ColorUtils.format(this.strokeColor);
        String k8 = ColorUtils.format(this.rippleColorSelected);
        String k9 = ColorUtils.format(this.rippleColorDeselected);
        String b = DimensionUtils.format(this.minHeight);
        // Each builder call receives the next formatted values followed by the label of the field
        // after them. The labels therefore have to stay in the same order as the values passed in,
        // or the output will pair names with the wrong colors.
        StringBuilder q = HashUtils.startBuilder("RocketChoiceChipSecondaryStyle(textColorChecked=", k, ", textColorUnchecked=", k2, ", textColorDisabled=");
        MessageFormatter.appendAll(q, k3, ", backgroundColorChecked=", k4, ", backgroundColorUnchecked=");
        MessageFormatter.appendAll(q, k5, ", backgroundColorDisabled=", k6, ", strokeColor=");
        MessageFormatter.appendAll(q, k7, ", rippleColorSelected=", k8, ", rippleColorDeselected=");
        return a0_2.n(q, k9, ", minHeight=", b, ")");
    }
}
