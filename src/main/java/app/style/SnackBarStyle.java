/*
 * Colors for a snack bar, read from FilterColors when constructed: the background is onSurface,
 * while the button and text both use surface. Equality, hashing and text output cover background,
 * button and text in that order.
 */
package app.style;

import app.theme.FilterColors;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;

public final class SnackBarStyle {
    public final long backgroundColor;

    public final long buttonColor;

    public final long textColor;

    public SnackBarStyle() {
        long onSurface = FilterColors.onSurface;
        long surface = FilterColors.surface;
        // Button and text share the surface local, so within one instance they always hold the
        // same value.
        this.backgroundColor = onSurface;
        this.buttonColor = surface;
        this.textColor = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackBarStyle)) {
            return false;
        }
        SnackBarStyle snackBarStyle = (SnackBarStyle) obj;
        if (!ColorUtils.colorEquals(this.backgroundColor, snackBarStyle.backgroundColor) || !ColorUtils.colorEquals(this.buttonColor, snackBarStyle.buttonColor) || !ColorUtils.colorEquals(this.textColor, snackBarStyle.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The background hash times 31 seeds the button step, and the text color hash is added
        // last.
        return ColorUtils.colorHashCode(this.textColor) + a0_2.d(this.buttonColor, ColorUtils.colorHashCode(this.backgroundColor) * 31, 31);
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(HashUtils.newBuilder("RocketSnackBarStyle(backgroundColor=", ColorUtils.colorToString(this.backgroundColor), ", buttonColor=", ColorUtils.colorToString(this.buttonColor), ", textColor="), ColorUtils.colorToString(this.textColor), ")");
    }
}
