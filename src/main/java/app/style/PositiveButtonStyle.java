/*
 * Holds the three colors a positive button uses (enabled text, disabled text and ripple), each
 * copied from a FilterColors constant when the constructor runs and never changed afterwards. The
 * equals, hashCode and toString methods all walk the fields in the same order, so a new field must
 * be added to all three of them.
 */
package app.style;

import color.ColorUtils;
import app.screens.ViewHelpers;
import text.HashUtils;
import app.theme.FilterColors;

public final class PositiveButtonStyle {

    public final long textColorEnabled;

    public final long textColorDisabled;

    public final long rippleColor;

    /**
     * Takes no arguments. The enabled text comes from PRIMARY and the ripple from RIPPLE, so
     * editing those constants changes every instance built afterwards.
     */
    public PositiveButtonStyle() {
        long primary = FilterColors.PRIMARY;
        this.textColorEnabled = primary;
        long disabledText = FilterColors.DISABLED_TEXT;
        this.textColorDisabled = disabledText;
        long ripple = FilterColors.RIPPLE;
        this.rippleColor = ripple;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same object. Otherwise it compares each color in turn and
        // stops at the first one that differs.
        if (this == o) return true;
        if (!(o instanceof PositiveButtonStyle)) return false;
        PositiveButtonStyle other = (PositiveButtonStyle) o;
        long ownColor = this.textColorEnabled;
        long otherColor = other.textColorEnabled;
        if (!ColorUtils.equal(ownColor, otherColor)) return false;
        if (!ColorUtils.equal(textColorDisabled, other.textColorDisabled)) return false;
        return ColorUtils.equal(this.rippleColor, other.rippleColor);
    }

    @Override
    public int hashCode() {
        // Seeds with the enabled-text hash times 31, folds in the disabled-text color, then adds
        // the ripple hash. Equal objects keep equal hashes because the same three fields feed both
        // methods.
        return com.google.android.play.core.oblanex.a0_2.d(textColorDisabled, ColorUtils.hash(this.textColorEnabled) * 31, 31) + ColorUtils.hash(this.rippleColor);
    }

    @Override
    public String toString() {
        String enabledText = ColorUtils.asString(this.textColorEnabled);
        String disabledText = ColorUtils.asString(textColorDisabled);
        String rippleText = ColorUtils.asString(this.rippleColor);
        StringBuilder builder = HashUtils.builderOf("PositiveButtonStyle(textColorEnabled=", enabledText, ", textColorDisabled=", disabledText, ", rippleColor=");
        return ViewHelpers.appendAndBuild(builder, rippleText, ")");
    }
}
