/*
 * Value type pairing a placeholder color and an error color, both set from
 * FilterColors.placeholder, with aspectRatio1 fixed at 2.14. equals, hashCode and toString cover
 * those three fields.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class ImageStyle {
    public final long placeholder;
    public final long error;
    public final float aspectRatio1;

    public ImageStyle() {
        long j = FilterColors.placeholder;
        this.placeholder = j;
        // The error and placeholder fields start with the same color value.
        this.error = j;
        this.aspectRatio1 = 2.14F;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageStyle)) {
            return false;
        }
        ImageStyle imageStyle = (ImageStyle) obj;
        // Float.compare returns 0 for two NaN values and non-zero for 0.0f against -0.0f.
        // Float.hashCode in hashCode treats those cases the same way, so equal instances also
        // produce equal hashes on this field.
        return ColorUtils.areEqual(this.placeholder, imageStyle.placeholder) && ColorUtils.areEqual(this.error, imageStyle.error) && Float.compare(this.aspectRatio1, imageStyle.aspectRatio1) == 0;
    }

    @Override
    public final int hashCode() {
        long j = this.placeholder;
        return Float.hashCode(this.aspectRatio1) + a0_2.d(this.error, ColorUtils.hash(j) * 31, 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.placeholder);
        String k2 = ColorUtils.format(this.error);
        StringBuilder q = HashUtils.startBuilder("ImageStyle(placeholder=", k, ", error=", k2, ", aspectRatio1=");
        // The ratio is appended as a raw float, printing 2.14, rather than through
        // DimensionUtils.format.
        q.append(this.aspectRatio1);
        q.append(")");
        return q.toString();
    }
}
