/*
 * Three colors for a contextual action, read from FilterColors when built: icon and title both use
 * onSurface, and the background uses surface. Equality, hashing and text output cover all three in
 * the order icon, title, background.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class ContextualActionStyle {
    public final long iconColor;

    public final long titleColor;

    public final long backgroundColor;

    public ContextualActionStyle() {
        long onSurface = FilterColors.onSurface;
        long surface = FilterColors.surface;
        // Icon and title come from the same local, so within one instance they always hold the
        // same value.
        this.iconColor = onSurface;
        this.titleColor = onSurface;
        this.backgroundColor = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualActionStyle)) {
            return false;
        }
        ContextualActionStyle contextualActionStyle = (ContextualActionStyle) obj;
        // Fields are compared in declaration order, and any difference returns false.
        if (!ColorUtils.colorEquals(this.iconColor, contextualActionStyle.iconColor) || !ColorUtils.colorEquals(this.titleColor, contextualActionStyle.titleColor) || !ColorUtils.colorEquals(this.backgroundColor, contextualActionStyle.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The icon hash times 31 seeds the title step, and the background hash is added last with
        // no multiplier.
        return ColorUtils.colorHashCode(this.backgroundColor) + a0_2.d(this.titleColor, ColorUtils.colorHashCode(this.iconColor) * 31, 31);
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(HashUtils.newBuilder("RocketContextualActionStyle(iconColor=", ColorUtils.colorToString(this.iconColor), ", titleColor=", ColorUtils.colorToString(this.titleColor), ", backgroundColor="), ColorUtils.colorToString(this.backgroundColor), ")");
    }
}
