/*
 * Holds the size, padding, stroke color and fill color of a PIN entry, all fixed by the
 * no-argument constructor. The two floats are compared and printed through DimensionUtils and the
 * two colors through ColorUtils.
 */
package app.style;

import app.ui.compose4.HashCombiner;
import app.engine.DimensionUtils;
import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketPinEntryStyle {

    public final float size;
    public final float padding;
    public final long strokeColor;
    public final long fillColor;

    public RocketPinEntryStyle() {
        long j = FilterColors.outline;
        long j2 = FilterColors.primary;
        // Size 16 and padding 10 are stored as plain floats; strokeColor takes outline and
        // fillColor takes primary.
        float f2 = 16;
        float f3 = 10;
        this.size = f2;
        this.padding = f3;
        this.strokeColor = j;
        this.fillColor = j2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RocketPinEntryStyle)) {
            return false;
        }
        RocketPinEntryStyle rocketPinEntryStyle = (RocketPinEntryStyle) object;
        if (!DimensionUtils.areEqual(this.size, rocketPinEntryStyle.size)) {
            return false;
        }
        if (!DimensionUtils.areEqual(this.padding, rocketPinEntryStyle.padding)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.strokeColor, rocketPinEntryStyle.strokeColor)) {
            return false;
        }
        return ColorUtils.areEqual(this.fillColor, rocketPinEntryStyle.fillColor);
    }

    public final int hashCode() {
        int m = Float.hashCode(this.size);
        // Unlike the color-only styles, the chain starts from Float.hashCode(size) times 31 and
        // mixes padding in through HashCombiner.combine before a0_2.d adds strokeColor; int
        // overflow in the multiplication wraps, as Java defines.
        int a2 = HashCombiner.combine(this.padding, m * 31, 31);
        return ColorUtils.hash(this.fillColor) + a0_2.d(this.strokeColor, a2, 31);
    }

    public final String toString() {
        String m = DimensionUtils.format(this.size);
        String m2 = DimensionUtils.format(this.padding);
        String k = ColorUtils.format(this.strokeColor);
        String k2 = ColorUtils.format(this.fillColor);
        // Labels end each string argument, so a0_2.n receives the stroke value, the fill label,
        // the fill value and the closing parenthesis.
        StringBuilder q = HashUtils.startBuilder("RocketPinEntryStyle(size=", m, ", padding=", m2, ", strokeColor=");
        return a0_2.n(q, k, ", fillColor=", k2, ")");
    }
}
