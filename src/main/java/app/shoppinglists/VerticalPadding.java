/*
 * Immutable set of four vertical paddings for image, content, primary button and ghost button.
 * Equality checks each value through DimensionUtils.areEqualDp, the hash folds all four float
 * hashes, and toString prints each value through dpToString.
 */
package app.shoppinglists;

import app.engine.DimensionUtils;
import app.ui.compose4.HashCombiner;
import com.google.android.play.core.assetpacks.a0_2;
import strings.HashUtils;

public final class VerticalPadding {
    public final float imagePadding;
    public final float contentPadding;
    public final float primaryButtonPadding;
    public final float ghostButtonPadding;

    public VerticalPadding(float imagePadding, float contentPadding, float primaryButtonPadding, float ghostButtonPadding) {
        this.imagePadding = imagePadding;
        this.contentPadding = contentPadding;
        this.primaryButtonPadding = primaryButtonPadding;
        this.ghostButtonPadding = ghostButtonPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPadding)) {
            return false;
        }
        VerticalPadding verticalPadding = (VerticalPadding) obj;
        return DimensionUtils.areEqualDp(this.imagePadding, verticalPadding.imagePadding) && DimensionUtils.areEqualDp(this.contentPadding, verticalPadding.contentPadding) && DimensionUtils.areEqualDp(this.primaryButtonPadding, verticalPadding.primaryButtonPadding) && DimensionUtils.areEqualDp(this.ghostButtonPadding, verticalPadding.ghostButtonPadding);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them. The fold starts from the image
        // hash times 31 and ends by adding the ghost button hash, so changing any padding normally
        // changes the result.
        return Float.hashCode(this.ghostButtonPadding) + HashCombiner.combine(this.primaryButtonPadding, HashCombiner.combine(this.contentPadding, Float.hashCode(this.imagePadding) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed labels primaryButtonTop and ghostButtonTop differ from the field names, so
        // search logs by those labels rather than by field name.
        return a0_2.n(HashUtils.concatFields("VerticalPadding(image=", DimensionUtils.dpToString(this.imagePadding), ", content=", DimensionUtils.dpToString(this.contentPadding), ", primaryButtonTop="), DimensionUtils.dpToString(this.primaryButtonPadding), ", ghostButtonTop=", DimensionUtils.dpToString(this.ghostButtonPadding), ")");
    }
}
