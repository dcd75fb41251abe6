/*
 * Holds one maximum view width for the theme. The split-screen fractions 0.45 and 0.3 are fixed
 * constants written into equals, hashCode and toString rather than fields.
 */
package app.theme;

import app.engine.DimensionUtils;

import app.ui.compose4.HashCombiner;

public final class AppDimensions {
    public final float viewMaxWidth;

    public AppDimensions(float f) {
        this.viewMaxWidth = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDimensions)) {
            return false;
        }
        float viewWith = ((AppDimensions) other).viewMaxWidth;
        // Comparing each constant fraction with itself always gives 0, so only
        // DimensionUtils.areEqual on viewMaxWidth can make two instances unequal.
        if (!DimensionUtils.areEqual(this.viewMaxWidth, viewWith)
                || Float.compare(0.45f, 0.45f) != 0
                || Float.compare(0.3f, 0.3f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int code = HashCombiner.combine(0.45f, Float.hashCode(this.viewMaxWidth) * 31, 31);
        return Float.hashCode(0.3f) + code;
    }

    @Override
    public final String toString() {
        return HashCombiner.buildString(
                "AppDimensions(viewMaxWidth=",
                DimensionUtils.formatDimension(this.viewMaxWidth),
                ", mediumSplitScreenFraction=0.45, extendedSplitScreenFraction=0.3)");
    }
}
