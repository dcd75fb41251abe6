/*
 * Holds the five colors of a tab: background, selected and deselected text, selection indicator
 * and ripple. The background is LIGHT, and the selected text and the indicator share one read of
 * PRIMARY. The equals, hashCode and toString methods each walk background, selected text,
 * deselected text, indicator and ripple in that order.
 */
package app.style;

import color.ColorUtils;
import app.ui.lambda.MessageFormatter;
import app.screens.ViewHelpers;
import text.HashUtils;
import app.theme.FilterColors;

public final class RocketTabStyle {

    public final long backgroundColor;

    public final long textColorSelected;

    public final long textColorDeselected;

    public final long indicatorColor;

    public final long rippleColor;

    public RocketTabStyle() {
        this.backgroundColor = FilterColors.LIGHT;
        // Read once and stored in two fields, so the selected label color and the indicator start
        // out equal.
        long primary = FilterColors.PRIMARY;
        this.textColorSelected = primary;
        this.textColorDeselected = FilterColors.TEXT_MUTED;
        this.indicatorColor = primary;
        this.rippleColor = FilterColors.RIPPLE;
    }

    @Override
    public boolean equals(Object o) {
        // Null and any other type fail the instanceof check. Otherwise the five colors are
        // compared in order until one differs.
        if (this == o) return true;
        if (!(o instanceof RocketTabStyle)) return false;
        RocketTabStyle other = (RocketTabStyle) o;
        long ownColor = this.backgroundColor;
        long otherColor = other.backgroundColor;
        if (!ColorUtils.equal(ownColor, otherColor)) return false;
        if (!ColorUtils.equal(textColorSelected, other.textColorSelected)) return false;
        if (!ColorUtils.equal(textColorDeselected, other.textColorDeselected)) return false;
        if (!ColorUtils.equal(indicatorColor, other.indicatorColor)) return false;
        return ColorUtils.equal(this.rippleColor, other.rippleColor);
    }

    @Override
    public int hashCode() {
        // Seeds with the background hash times 31, folds in selected text, deselected text and
        // indicator, then adds the ripple hash.
        return com.google.android.play.core.oblanex.a0_2.d(indicatorColor, com.google.android.play.core.oblanex.a0_2.d(textColorDeselected, com.google.android.play.core.oblanex.a0_2.d(textColorSelected, ColorUtils.hash(this.backgroundColor) * 31, 31), 31), 31) + ColorUtils.hash(this.rippleColor);
    }

    @Override
    public String toString() {
        String backgroundText = ColorUtils.asString(this.backgroundColor);
        String selectedText = ColorUtils.asString(textColorSelected);
        String deselectedText = ColorUtils.asString(textColorDeselected);
        String indicatorText = ColorUtils.asString(indicatorColor);
        String rippleText = ColorUtils.asString(this.rippleColor);
        StringBuilder builder = HashUtils.builderOf("RocketTabStyle(backgroundColor=", backgroundText, ", textColorSelected=", selectedText, ", textColorDeselected=");
        MessageFormatter.appendAll(builder, deselectedText, ", indicatorColor=", indicatorText, ", rippleColor=");
        return ViewHelpers.appendAndBuild(builder, rippleText, ")");
    }
}
