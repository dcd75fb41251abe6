/*
 * Describes a bordered container, with every value set once in the constructor. It holds a stroke
 * color, a fixed 0.5 stroke width, a background color, a corner shape and a separate banner
 * background. Colors come from FilterColors and the shape from CornerShapes.defaultShape().
 * Because one field is an object, hashing and printing use the shape's own hashCode and toString
 * for that part.
 */
package app.style;

import app.theme.FilterColors;
import app.engine.DimensionUtils;
import androidx.compose.foundation.shape.CornerBasedShape;
import app.graphics.ColorUtils;
import app.ui.compose4.HashCombiner;
import app.text.HashUtils;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shapes.CornerShapes;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ControlsContainerStyle {
    public final long boundaryStrokeColor;

    public final float boundaryStrokeWidth;

    public final long backgroundColor;

    public final CornerBasedShape cornersShape;

    public final long bannerBackgroundColor;

    public ControlsContainerStyle() {
        long inactive = FilterColors.inactive;
        long containerBackground = FilterColors.containerBackground;
        RoundedCornerShape shape = CornerShapes.defaultShape();
        long bannerBackground = FilterColors.bannerBackground;
        this.boundaryStrokeColor = inactive;
        // The stroke width is a literal 0.5 rather than a FilterColors value. It is compared and
        // printed through the dimension helpers.
        this.boundaryStrokeWidth = 0.5f;
        this.backgroundColor = containerBackground;
        this.cornersShape = shape;
        this.bannerBackgroundColor = bannerBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlsContainerStyle)) {
            return false;
        }
        ControlsContainerStyle controlsContainerStyle = (ControlsContainerStyle) obj;
        // The shape is compared through z0_2.g, while every other field uses the color or
        // dimension helpers. The first mismatch returns false.
        if (!ColorUtils.colorEquals(this.boundaryStrokeColor, controlsContainerStyle.boundaryStrokeColor) || !DimensionUtils.dimensionEquals(this.boundaryStrokeWidth, controlsContainerStyle.boundaryStrokeWidth) || !ColorUtils.colorEquals(this.backgroundColor, controlsContainerStyle.backgroundColor) || !z0_2.g(this.cornersShape, controlsContainerStyle.cornersShape) || !ColorUtils.colorEquals(this.bannerBackgroundColor, controlsContainerStyle.bannerBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ColorUtils.colorHashCode(this.boundaryStrokeColor) * 31;
        // The stroke width joins the hash through HashCombiner.hashFloat, seeded with the stroke
        // color hash times 31.
        int widthHash = HashCombiner.hashFloat(this.boundaryStrokeWidth, hash, 31);
        // The background color is folded onto the width result and the shape's hashCode is added.
        // The sum is multiplied by 31, and the banner color hash is added last.
        return ColorUtils.colorHashCode(this.bannerBackgroundColor) + ((this.cornersShape.hashCode() + a0_2.d(this.backgroundColor, widthHash, 31)) * 31);
    }

    @Override
    public final String toString() {
        String boundaryStroke = ColorUtils.colorToString(this.boundaryStrokeColor);
        String boundaryWidth = DimensionUtils.dimensionToString(this.boundaryStrokeWidth);
        String background = ColorUtils.colorToString(this.backgroundColor);
        String bannerBackground = ColorUtils.colorToString(this.bannerBackgroundColor);
        StringBuilder builder = HashUtils.newBuilder("RocketControlsContainerStyle(boundaryStrokeColor=", boundaryStroke, ", boundaryStrokeWidth=", boundaryWidth, ", backgroundColor=");
        // The builder is extended by hand here instead of through a helper because the shape is
        // appended as an object, so its own toString supplies that part of the text.
        builder.append(background);
        builder.append(", cornersShape=");
        builder.append(this.cornersShape);
        builder.append(", bannerBackgroundColor=");
        builder.append(bannerBackground);
        builder.append(")");
        return builder.toString();
    }
}
