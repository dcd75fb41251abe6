/*
 * Holds border and background colors for four kinds of message: guidance, success, error and
 * warning. That makes eight colors, each read from its own FilterColors entry at construction. The
 * fields come in border/background pairs per kind. equals, hashCode and toString visit them in
 * that same pair order, so the three must change together when a kind is added or removed.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.ui.lambda.MessageFormatter;
import app.text.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class NotificationStyle {
    public final long guidanceBorderColor;

    public final long guidanceBackgroundColor;

    public final long successBorderColor;

    public final long successBackgroundColor;

    public final long errorBorderColor;

    public final long errorBackgroundColor;

    public final long warningBorderColor;

    public final long warningBackgroundColor;

    /**
     * Every color is read into a local before any field is set. Since the constructor takes no
     * arguments, two instances can differ only if FilterColors changes between constructions.
     */
    public NotificationStyle() {
        long guidanceBorder = FilterColors.guidanceBorder;
        long guidanceBackground = FilterColors.guidanceBackground;
        long successBorder = FilterColors.successBorder;
        long successBackground = FilterColors.successBackground;
        long errorBorder = FilterColors.errorBorder;
        long errorBackground = FilterColors.errorBackground;
        long warningBorder = FilterColors.warningBorder;
        long warningBackground = FilterColors.warningBackground;
        this.guidanceBorderColor = guidanceBorder;
        this.guidanceBackgroundColor = guidanceBackground;
        this.successBorderColor = successBorder;
        this.successBackgroundColor = successBackground;
        this.errorBorderColor = errorBorder;
        this.errorBackgroundColor = errorBackground;
        this.warningBorderColor = warningBorder;
        this.warningBackgroundColor = warningBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationStyle)) {
            return false;
        }
        NotificationStyle notificationStyle = (NotificationStyle) obj;
        // Checks all eight colors in pair order and stops at the first mismatch. Null and foreign
        // types were already rejected by the instanceof test.
        if (!ColorUtils.colorEquals(this.guidanceBorderColor, notificationStyle.guidanceBorderColor) || !ColorUtils.colorEquals(this.guidanceBackgroundColor, notificationStyle.guidanceBackgroundColor) || !ColorUtils.colorEquals(this.successBorderColor, notificationStyle.successBorderColor) || !ColorUtils.colorEquals(this.successBackgroundColor, notificationStyle.successBackgroundColor) || !ColorUtils.colorEquals(this.errorBorderColor, notificationStyle.errorBorderColor) || !ColorUtils.colorEquals(this.errorBackgroundColor, notificationStyle.errorBackgroundColor) || !ColorUtils.colorEquals(this.warningBorderColor, notificationStyle.warningBorderColor) || !ColorUtils.colorEquals(this.warningBackgroundColor, notificationStyle.warningBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with guidanceBorderColor's hash times 31, then nests one call per color from
        // guidanceBackground through warningBorder, passing 31 each time. warningBackgroundColor's
        // hash is added last without a multiplier.
        return ColorUtils.colorHashCode(this.warningBackgroundColor) + a0_2.d(this.warningBorderColor, a0_2.d(this.errorBackgroundColor, a0_2.d(this.errorBorderColor, a0_2.d(this.successBackgroundColor, a0_2.d(this.successBorderColor, a0_2.d(this.guidanceBackgroundColor, ColorUtils.colorHashCode(this.guidanceBorderColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String guidanceBorder = ColorUtils.colorToString(this.guidanceBorderColor);
        String guidanceBackground = ColorUtils.colorToString(this.guidanceBackgroundColor);
        String successBorder = ColorUtils.colorToString(this.successBorderColor);
        String successBackground = ColorUtils.colorToString(this.successBackgroundColor);
        String errorBorder = ColorUtils.colorToString(this.errorBorderColor);
        String errorBackground = ColorUtils.colorToString(this.errorBackgroundColor);
        String warningBorder = ColorUtils.colorToString(this.warningBorderColor);
        String warningBackground = ColorUtils.colorToString(this.warningBackgroundColor);
        // One builder carries the whole text: the start covers the guidance pair and each
        // appendFour adds the next pair, success then error. Every stage ends on the following
        // label, and the last call writes the warning pair and closes the parenthesis.
        StringBuilder builder = HashUtils.newBuilder("RocketNotificationStyle(guidanceBorderColor=", guidanceBorder, ", guidanceBackgroundColor=", guidanceBackground, ", successBorderColor=");
        MessageFormatter.appendFour(builder, successBorder, ", successBackgroundColor=", successBackground, ", errorBorderColor=");
        MessageFormatter.appendFour(builder, errorBorder, ", errorBackgroundColor=", errorBackground, ", warningBorderColor=");
        return a0_2.n(builder, warningBorder, ", warningBackgroundColor=", warningBackground, ")");
    }
}
