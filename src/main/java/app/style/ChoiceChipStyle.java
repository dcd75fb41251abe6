/*
 * Value type for a choice chip: text and background colors for the checked, unchecked and disabled
 * states, one ripple color and a minimum height. The constructor copies seven FilterColors values
 * into the seven color fields and sets the height to 23. equals, hashCode and toString cover all
 * eight fields in declaration order.
 */
package app.style;

import app.engine.DimensionUtils;
import app.graphics.ColorUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class ChoiceChipStyle {
    public final long textColorChecked;
    public final long textColorUnchecked;
    public final long textColorDisabled;
    public final long backgroundColorChecked;
    public final long backgroundColorUnchecked;
    public final long backgroundColorDisabled;
    public final long rippleColor;
    public final float minHeight;

    public ChoiceChipStyle() {
        long j = FilterColors.textColorChecked;
        long j2 = FilterColors.textColorEnabled;
        long j3 = FilterColors.textColorDisabled;
        long j4 = FilterColors.color;
        long j5 = FilterColors.textColorUnchecked;
        long j6 = FilterColors.placeholder;
        long j7 = FilterColors.rippleColor;
        this.textColorChecked = j;
        // The unchecked text color comes from FilterColors.textColorEnabled, while the unchecked
        // background below comes from FilterColors.textColorUnchecked. The source names differ
        // from the field names, so confirm which FilterColors value is intended before editing.
        this.textColorUnchecked = j2;
        this.textColorDisabled = j3;
        this.backgroundColorChecked = j4;
        this.backgroundColorUnchecked = j5;
        this.backgroundColorDisabled = j6;
        this.rippleColor = j7;
        // The int literal 23 widens to 23.0f.
        this.minHeight = 23;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceChipStyle)) {
            return false;
        }
        ChoiceChipStyle choiceChipStyle = (ChoiceChipStyle) obj;
        // Equality needs all seven colors to match under ColorUtils.areEqual and the heights to
        // match under DimensionUtils.areEqual.
        return ColorUtils.areEqual(this.textColorChecked, choiceChipStyle.textColorChecked) && ColorUtils.areEqual(this.textColorUnchecked, choiceChipStyle.textColorUnchecked) && ColorUtils.areEqual(this.textColorDisabled, choiceChipStyle.textColorDisabled) && ColorUtils.areEqual(this.backgroundColorChecked, choiceChipStyle.backgroundColorChecked) && ColorUtils.areEqual(this.backgroundColorUnchecked, choiceChipStyle.backgroundColorUnchecked) && ColorUtils.areEqual(this.backgroundColorDisabled, choiceChipStyle.backgroundColorDisabled) && ColorUtils.areEqual(this.rippleColor, choiceChipStyle.rippleColor) && DimensionUtils.areEqual(this.minHeight, choiceChipStyle.minHeight);
    }

    @Override
    public final int hashCode() {
        long j = this.textColorChecked;
        // Starts from the textColorChecked hash times 31 and folds in each later color in field
        // order through a0_2.d with factor 31. Float.hashCode of minHeight is added last.
        return Float.hashCode(this.minHeight) + a0_2.d(this.rippleColor, a0_2.d(this.backgroundColorDisabled, a0_2.d(this.backgroundColorUnchecked, a0_2.d(this.backgroundColorChecked, a0_2.d(this.textColorDisabled, a0_2.d(this.textColorUnchecked, ColorUtils.hash(j) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.textColorChecked);
        String k2 = ColorUtils.format(this.textColorUnchecked);
        String k3 = ColorUtils.format(this.textColorDisabled);
        String k4 = ColorUtils.format(this.backgroundColorChecked);
        String k5 = ColorUtils.format(this.backgroundColorUnchecked);
        String k6 = ColorUtils.format(this.backgroundColorDisabled);
        String k7 = ColorUtils.format(this.rippleColor);
        String b = DimensionUtils.format(this.minHeight);
        // The text opens with RocketChoiceChipStyle(. The field labels then follow declaration
        // order across the three builder calls until a0_2.n receives the last value and the
        // closing parenthesis.
        StringBuilder q = app.text.HashUtils.startBuilder("RocketChoiceChipStyle(textColorChecked=", k, ", textColorUnchecked=", k2, ", textColorDisabled=");
        MessageFormatter.appendAll(q, k3, ", backgroundColorChecked=", k4, ", backgroundColorUnchecked=");
        MessageFormatter.appendAll(q, k5, ", backgroundColorDisabled=", k6, ", rippleColor=");
        return a0_2.n(q, k7, ", minHeight=", b, ")");
    }
}
