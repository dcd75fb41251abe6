/*
 * Value type for thumbnail borders: a selected and an unselected border color from FilterColors
 * plus a border width of 2. equals, hashCode and toString cover all three fields, with the width
 * compared and printed through DimensionUtils.
 */
package app.style;

import app.engine.DimensionUtils;
import app.graphics.ColorUtils;
import app.screens.ViewHelpers;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class ThumbnailImagesStyle {
    public final long selectedBorderColor;
    public final long unselectedBorderColor;
    public final float borderWidth;

    public ThumbnailImagesStyle() {
        long j = FilterColors.selectedBorderColor;
        // The unselected border takes FilterColors.textColor, the same source as
        // ListGroupStyle.dividerColor.
        long j2 = FilterColors.textColor;
        this.selectedBorderColor = j;
        this.unselectedBorderColor = j2;
        // The int literal 2 widens to 2.0f.
        this.borderWidth = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailImagesStyle)) {
            return false;
        }
        ThumbnailImagesStyle thumbnailImagesStyle = (ThumbnailImagesStyle) obj;
        return ColorUtils.areEqual(this.selectedBorderColor, thumbnailImagesStyle.selectedBorderColor) && ColorUtils.areEqual(this.unselectedBorderColor, thumbnailImagesStyle.unselectedBorderColor) && DimensionUtils.areEqual(this.borderWidth, thumbnailImagesStyle.borderWidth);
    }

    @Override
    public final int hashCode() {
        long j = this.selectedBorderColor;
        // The selected color hash times 31 is folded with the unselected color through a0_2.d.
        // Float.hashCode of borderWidth is then added last.
        return Float.hashCode(this.borderWidth) + a0_2.d(this.unselectedBorderColor, ColorUtils.hash(j) * 31, 31);
    }

    @Override
    public final String toString() {
        String k = ColorUtils.format(this.selectedBorderColor);
        String k2 = ColorUtils.format(this.unselectedBorderColor);
        String b = DimensionUtils.format(this.borderWidth);
        // The width is formatted by DimensionUtils.format before it is appended, not appended as a
        // raw float as in ImageStyle.
        StringBuilder q = HashUtils.startBuilder("RocketThumbnailImagesStyle(selectedBorderColor=", k, ", unselectedBorderColor=", k2, ", borderWidth=");
        return ViewHelpers.appendTwo(q, b, ")");
    }
}
