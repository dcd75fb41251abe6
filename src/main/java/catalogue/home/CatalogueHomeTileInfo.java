/*
 * Immutable pair of a feature image string and a sneak-peek flag, compared, hashed and printed by
 * value across both fields.
 */
package catalogue.home;

import com.google.android.play.core.assetpacks.z0_2;

public final class CatalogueHomeTileInfo
{
    public final String featureImage;
    public final boolean isSneakPeekAvailable;
    
    public CatalogueHomeTileInfo(final String featureImage, final boolean isSneakPeekAvailable) {
        this.featureImage = featureImage;
        this.isSneakPeekAvailable = isSneakPeekAvailable;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogueHomeTileInfo)) {
            return false;
        }
        final CatalogueHomeTileInfo catalogueHomeTileInfo = (CatalogueHomeTileInfo)o;
        // Two instances match only when the images match under z0_2.g and the flags are equal;
        // null or any other type fails the instanceof check above and returns false.
        return z0_2.g(this.featureImage, catalogueHomeTileInfo.featureImage) && this.isSneakPeekAvailable == catalogueHomeTileInfo.isSneakPeekAvailable;
    }
    
    @Override
    public final int hashCode() {
        // The result is the image hash times 31 plus 1 or 0 for the flag, with a null image
        // counting as 0. A null image with the flag set hashes to 1, and image "a" (hash 97) with
        // the flag clear gives 97 * 31 = 3007.
        final String featureImage = this.featureImage;
        int hashCode;
        if (featureImage == null) {
            hashCode = 0;
        }
        else {
            hashCode = featureImage.hashCode();
        }
        final boolean isSneakPeekAvailable = this.isSneakPeekAvailable;
        int n = isSneakPeekAvailable ? 1 : 0;
        if (isSneakPeekAvailable) {
            n = 1;
        }
        return hashCode * 31 + n;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CatalogueHomeTileInfo(featureImage=");
        sb.append(this.featureImage);
        sb.append(", isSneakPeekAvailable=");
        sb.append(this.isSneakPeekAvailable);
        sb.append(")");
        return sb.toString();
    }
}
