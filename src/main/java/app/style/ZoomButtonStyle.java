/*
 * Holds a zoom button's minimum width, rounded shape, background and text colors and content
 * padding, built once by the no-argument constructor. Two fields are objects rather than
 * primitives, so equals compares them with z0_2.g, hashCode calls their own hashCode and toString
 * appends them directly.
 */
package app.style;

import androidx.compose.ui.graphics.a_2;
import app.engine.DimensionUtils;
import app.graphics.ColorUtils;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.layout.PaddingValues;
import app.screens.ViewHelpers;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ZoomButtonStyle {

    public final float minimumWidth;
    public final RoundedCornerShape shape;
    public final long backgroundColor;
    public final long textColor;
    /**
     * Written with its full package because app.layout.PaddingValues is imported under the same
     * simple name; that imported class provides the rounded and padding factories used below.
     */
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;

    public ZoomButtonStyle() {
        RoundedCornerShape shape2 = PaddingValues.rounded(8);
        // The one color not taken from FilterColors: it is built by a_2.d from a fixed long
        // literal.
        long j = a_2.d(2348810240L);
        long j2 = FilterColors.onPrimary;
        float f2 = 8;
        float f3 = 6;
        // Arguments go 8, 6, 8, 6, so the first and third positions share one value and the second
        // and fourth share the other.
        androidx.compose.foundation.layout.PaddingValues contentPadding2 = PaddingValues.padding(f2, f3, f2, f3);
        float m = 98;
        this.minimumWidth = m;
        this.shape = shape2;
        this.backgroundColor = j;
        this.textColor = j2;
        this.contentPadding = contentPadding2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZoomButtonStyle)) {
            return false;
        }
        ZoomButtonStyle zoomButtonStyle = (ZoomButtonStyle) object;
        if (!DimensionUtils.areEqual(this.minimumWidth, zoomButtonStyle.minimumWidth)) {
            return false;
        }
        if (!z0_2.g(this.shape, zoomButtonStyle.shape)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.backgroundColor, zoomButtonStyle.backgroundColor)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.textColor, zoomButtonStyle.textColor)) {
            return false;
        }
        return z0_2.g(this.contentPadding, zoomButtonStyle.contentPadding);
    }

    public final int hashCode() {
        int m = Float.hashCode(this.minimumWidth);
        int hashCode = this.shape.hashCode();
        long j = this.backgroundColor;
        // Width and shape are mixed by hand as ((widthHash * 31) + shapeHash) * 31, then a0_2.d
        // adds backgroundColor and textColor, and contentPadding's hashCode is added last.
        return (this.contentPadding.hashCode() + a0_2.d(this.textColor, a0_2.d(j, ((m * 31) + hashCode) * 31, 31), 31));
    }

    public final String toString() {
        String m = DimensionUtils.format(this.minimumWidth);
        String k = ColorUtils.format(this.backgroundColor);
        String k2 = ColorUtils.format(this.textColor);
        // shape and contentPadding are appended as objects, so their own toString decides how they
        // read.
        StringBuilder q = ViewHelpers.startBuilder("ZoomButtonStyle(minimumWidth=", m, ", shape=");
        q.append(this.shape);
        q.append(", backgroundColor=");
        q.append(k);
        q.append(", textColor=");
        q.append(k2);
        q.append(", contentPadding=");
        q.append(this.contentPadding);
        q.append(")");
        return q.toString();
    }
}
