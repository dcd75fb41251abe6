/*
 * Single-field value type holding the link text color, copied from FilterColors.color. Equality
 * and hashing are both delegated to ColorUtils.
 */
package app.style;

import app.graphics.ColorUtils;
import app.theme.FilterColors;
import app.ui.compose4.HashCombiner;

public final class TextLinksStyle {
    public final long textColor;

    public TextLinksStyle() {
        long j = FilterColors.color;
        this.textColor = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLinksStyle)) {
            return false;
        }
        return ColorUtils.areEqual(this.textColor, ((TextLinksStyle) obj).textColor);
    }

    @Override
    public final int hashCode() {
        // The hash is the color's ColorUtils.hash alone, since equals also compares only this one
        // field.
        return ColorUtils.hash(this.textColor);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("RocketTextLinksStyle(textColor=", ColorUtils.format(this.textColor), ")");
    }
}
