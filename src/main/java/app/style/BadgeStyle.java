/*
 * Immutable badge style value. The constructor copies the background and text colors from
 * FilterColors and sets the character count to 3. equals, hashCode and toString all use the same
 * three fields, so two badges with matching values are interchangeable as map keys or in
 * comparisons.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class BadgeStyle {
    public final long backgroundColor;
    public final long textColor;
    public final int characterCount;

    public BadgeStyle() {
        long j = FilterColors.backgroundColor;
        long j2 = FilterColors.textColorChecked;
        this.backgroundColor = j;
        this.textColor = j2;
        // No constructor accepts a different count, so every instance has 3 here.
        this.characterCount = 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeStyle)) {
            return false;
        }
        BadgeStyle badgeStyle = (BadgeStyle) obj;
        // Colors are compared through ColorUtils.areEqual and the count by plain int comparison.
        // All three must match, and evaluation stops at the first mismatch.
        return ColorUtils.areEqual(this.backgroundColor, badgeStyle.backgroundColor) && ColorUtils.areEqual(this.textColor, badgeStyle.textColor) && this.characterCount == badgeStyle.characterCount;
    }

    @Override
    public final int hashCode() {
        long j = this.backgroundColor;
        // Takes the background hash times 31, folds in the text color through a0_2.d with factor
        // 31, then adds Integer.hashCode of the count.
        return Integer.hashCode(this.characterCount) + a0_2.d(this.textColor, ColorUtils.hash(j) * 31, 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.backgroundColor);
        String k2 = ColorUtils.format(this.textColor);
        StringBuilder q = HashUtils.startBuilder("RocketBadgeStyle(backgroundColor=", k, ", textColor=", k2, ", characterCount=");
        return MessageFormatter.finishWith(q, this.characterCount, ")");
    }
}
