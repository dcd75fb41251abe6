/*
 * Holds the five colors of a primary button: text and background for the enabled and disabled
 * states, plus the ripple, all read from FilterColors in the constructor. Enabled text is LIGHT on
 * a PRIMARY background, and the disabled pair is TEXT_MUTED on DISABLED_BACKGROUND. The equals,
 * hashCode and toString methods visit the fields in declaration order, and they stay consistent
 * only if a new field is added to each of them.
 */
package app.style;

import color.ColorUtils;
import app.ui.lambda.MessageFormatter;
import app.screens.ViewHelpers;
import text.HashUtils;
import app.theme.FilterColors;

public final class PrimaryButtonStyle {
    public final long textColorEnabled;

    public final long textColorDisabled;

    public final long backgroundColorEnabled;

    public final long backgroundColorDisabled;

    public final long rippleColor;

    public PrimaryButtonStyle() {
        this.textColorEnabled = FilterColors.LIGHT;
        this.textColorDisabled = FilterColors.TEXT_MUTED;
        this.backgroundColorEnabled = FilterColors.PRIMARY;
        this.backgroundColorDisabled = FilterColors.DISABLED_BACKGROUND;
        this.rippleColor = FilterColors.PRIMARY_RIPPLE;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true for the same object. Null and any other type fail the instanceof test. The
        // five colors are then compared pairwise, returning false at the first mismatch.
        if (this == o) return true;
        if (!(o instanceof PrimaryButtonStyle)) return false;
        PrimaryButtonStyle other = (PrimaryButtonStyle) o;
        if (!ColorUtils.equal(this.textColorEnabled, other.textColorEnabled)) return false;
        if (!ColorUtils.equal(this.textColorDisabled, other.textColorDisabled)) return false;
        if (!ColorUtils.equal(this.backgroundColorEnabled, other.backgroundColorEnabled)) return false;
        if (!ColorUtils.equal(this.backgroundColorDisabled, other.backgroundColorDisabled)) return false;
        return ColorUtils.equal(this.rippleColor, other.rippleColor);
    }

    @Override
    public int hashCode() {
        // The innermost call is seeded with the enabled-text hash times 31. Each outer call wraps
        // in one more field with a factor of 31, and the ripple hash is added last, outside the
        // chain.
        return com.google.android.play.core.oblanex.a0_2.d(this.backgroundColorDisabled, com.google.android.play.core.oblanex.a0_2.d(this.backgroundColorEnabled, com.google.android.play.core.oblanex.a0_2.d(this.textColorDisabled, ColorUtils.hash(this.textColorEnabled) * 31, 31), 31), 31) + ColorUtils.hash(this.rippleColor);
    }

    @Override
    public String toString() {
        String enabledText = ColorUtils.asString(this.textColorEnabled);
        String disabledText = ColorUtils.asString(this.textColorDisabled);
        String enabledBackgroundText = ColorUtils.asString(this.backgroundColorEnabled);
        String disabledBackgroundText = ColorUtils.asString(this.backgroundColorDisabled);
        String rippleText = ColorUtils.asString(this.rippleColor);
        StringBuilder builder = HashUtils.builderOf("PrimaryButtonStyle(textColorEnabled=", enabledText, ", textColorDisabled=", disabledText, ", backgroundColorEnabled=");
        MessageFormatter.appendAll(builder, enabledBackgroundText, ", backgroundColorDisabled=", disabledBackgroundText, ", rippleColor=");
        return ViewHelpers.appendAndBuild(builder, rippleText, ")");
    }
}
