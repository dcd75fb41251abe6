/*
 * Groups the nine colors of an address field and its drop-down: outline, focused and normal icon
 * tint, drop-down border and divider, secondary text, divider, and a custom panel's border and
 * background. Each value is copied from an ADDRESS_ constant of FilterColors when the constructor
 * runs and is fixed from then on. The equals, hashCode and toString methods each cover all nine
 * fields in declaration order. A field left out of any one of them would let equal objects hash or
 * print differently.
 */
package app.style;

import color.ColorUtils;
import app.ui.lambda.MessageFormatter;
import app.screens.ViewHelpers;
import text.HashUtils;
import app.theme.FilterColors;

public final class RocketDeliveryAddressStyle {
    public final long outlineColor;

    /**
     * Returns the public field unchanged. Only the outline and secondary text colors have getters,
     * so callers read the other seven fields directly.
     */
    public final long getOutlineColor() {
        return this.outlineColor;
    }

    public final long focusedIconTintColor;

    public final long iconTintColor;

    public final long dropDownBorderColor;

    public final long dropDownDividerColor;

    public final long secondaryTextColor;

    public final long getSecondaryTextColor() {
        return this.secondaryTextColor;
    }

    public final long dividerColor;

    public final long customPanelBorderColor;

    public final long customPanelBackgroundColor;

    /**
     * No two of the nine fields are assigned from the same constant, unlike several other styles
     * here. The locals hold exactly the constant that is then stored.
     */
    public RocketDeliveryAddressStyle() {
        long outline = FilterColors.ADDRESS_OUTLINE;
        this.outlineColor = outline;
        long focusedIconTint = FilterColors.ADDRESS_FOCUSED_ICON_TINT;
        this.focusedIconTintColor = focusedIconTint;
        long iconTint = FilterColors.ADDRESS_ICON_TINT;
        this.iconTintColor = iconTint;
        this.dropDownBorderColor = FilterColors.ADDRESS_DROP_DOWN_BORDER;
        this.dropDownDividerColor = FilterColors.ADDRESS_DROP_DOWN_DIVIDER;
        long secondaryText = FilterColors.ADDRESS_SECONDARY_TEXT;
        this.secondaryTextColor = secondaryText;
        this.dividerColor = FilterColors.ADDRESS_DIVIDER;
        this.customPanelBorderColor = FilterColors.ADDRESS_PANEL_BORDER;
        this.customPanelBackgroundColor = FilterColors.ADDRESS_PANEL_BACKGROUND;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RocketDeliveryAddressStyle)) return false;
        RocketDeliveryAddressStyle other = (RocketDeliveryAddressStyle) o;
        // Checks the nine colors in declaration order and returns false at the first difference,
        // so later fields are never compared once one differs.
        if (!ColorUtils.equal(this.outlineColor, other.outlineColor)) return false;
        if (!ColorUtils.equal(this.focusedIconTintColor, other.focusedIconTintColor)) return false;
        if (!ColorUtils.equal(this.iconTintColor, other.iconTintColor)) return false;
        if (!ColorUtils.equal(this.dropDownBorderColor, other.dropDownBorderColor)) return false;
        if (!ColorUtils.equal(this.dropDownDividerColor, other.dropDownDividerColor)) return false;
        if (!ColorUtils.equal(this.secondaryTextColor, other.secondaryTextColor)) return false;
        if (!ColorUtils.equal(this.dividerColor, other.dividerColor)) return false;
        if (!ColorUtils.equal(this.customPanelBorderColor, other.customPanelBorderColor)) return false;
        return ColorUtils.equal(this.customPanelBackgroundColor, other.customPanelBackgroundColor);
    }

    @Override
    public int hashCode() {
        // The outline hash times 31 seeds the innermost call. The seven colors from
        // focusedIconTint out to customPanelBorder are wrapped in one layer each, each with 31,
        // and customPanelBackground's hash is added at the very end.
        return com.google.android.play.core.oblanex.a0_2.d(this.customPanelBorderColor, com.google.android.play.core.oblanex.a0_2.d(this.dividerColor, com.google.android.play.core.oblanex.a0_2.d(this.secondaryTextColor, com.google.android.play.core.oblanex.a0_2.d(this.dropDownDividerColor, com.google.android.play.core.oblanex.a0_2.d(this.dropDownBorderColor, com.google.android.play.core.oblanex.a0_2.d(this.iconTintColor, com.google.android.play.core.oblanex.a0_2.d(this.focusedIconTintColor, ColorUtils.hash(this.outlineColor) * 31, 31), 31), 31), 31), 31), 31), 31) + ColorUtils.hash(this.customPanelBackgroundColor);
    }

    @Override
    public String toString() {
        // Every color is turned into text up front. Labels and values are then handed to the
        // builder helpers in groups, each label naming the field whose value follows it.
        String outlineText = ColorUtils.asString(this.outlineColor);
        String focusedIconTintText = ColorUtils.asString(this.focusedIconTintColor);
        String iconTintText = ColorUtils.asString(this.iconTintColor);
        String dropDownBorderText = ColorUtils.asString(this.dropDownBorderColor);
        String dropDownDividerText = ColorUtils.asString(this.dropDownDividerColor);
        String secondaryText = ColorUtils.asString(this.secondaryTextColor);
        String dividerText = ColorUtils.asString(this.dividerColor);
        String panelBorderText = ColorUtils.asString(this.customPanelBorderColor);
        String panelBackgroundText = ColorUtils.asString(this.customPanelBackgroundColor);
        StringBuilder builder = HashUtils.builderOf("RocketDeliveryAddressStyle(outlineColor=", outlineText, ", focusedIconTintColor=", focusedIconTintText, ", iconTintColor=");
        MessageFormatter.appendAll(builder, iconTintText, ", dropDownBorderColor=", dropDownBorderText, ", dropDownDividerColor=");
        MessageFormatter.appendAll(builder, dropDownDividerText, ", secondaryTextColor=", secondaryText, ", dividerColor=");
        MessageFormatter.appendAll(builder, dividerText, ", customPanelBorderColor=", panelBorderText, ", customPanelBackgroundColor=");
        // Closes the text with the panel background value and a closing parenthesis.
        return ViewHelpers.appendAndBuild(builder, panelBackgroundText, ")");
    }
}
