/*
 * Holds a shop UI state that shows a product carousel: the carousel data, the id of the product
 * whose similar items are loading, the set of entries with no similar items, and whether the
 * call-to-action shows. All fields are final, so a change goes through copy, which builds a new
 * instance from an existing one. equals, hashCode and toString cover all four fields.
 */
package app.misatix;

import app.carousel2.CarouselData;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Set;

public final class Carousel2 extends ShopUiState {
    public final CarouselData carouselData;
    /**
     * May be null; hashCode maps null to 0.
     */
    public final Long shopSimilarLoadingProductId;
    public final Set shopSimilarNoItemsAvailableSet;
    public final boolean showCta;

    public Carousel2(CarouselData carouselData, Long shopSimilarLoadingProductId, Set shopSimilarNoItemsAvailableSet, boolean showCta) {
        super();
        z0_2.r("shopSimilarNoItemsAvailableSet", shopSimilarNoItemsAvailableSet);
        this.carouselData = carouselData;
        this.shopSimilarLoadingProductId = shopSimilarLoadingProductId;
        this.shopSimilarNoItemsAvailableSet = shopSimilarNoItemsAvailableSet;
        this.showCta = showCta;
    }

    // Each bit of mask takes the matching value from the given instance instead of the argument.
    public static Carousel2 copy(Carousel2 carousel2, CarouselData carouselData, Long shopSimilarLoadingProductId, Set shopSimilarNoItemsAvailableSet, int mask) {
        if ((mask & 1) != 0) {
            carouselData = carousel2.carouselData;
        }
        if ((mask & 2) != 0) {
            shopSimilarLoadingProductId = carousel2.shopSimilarLoadingProductId;
        }
        if ((mask & 4) != 0) {
            shopSimilarNoItemsAvailableSet = carousel2.shopSimilarNoItemsAvailableSet;
        }
        // copy has no showCta parameter, so when bit 8 is clear the copy gets false; for example,
        // mask 7 keeps the first three fields but still resets showCta to false.
        boolean showCta = (mask & 8) != 0 ? carousel2.showCta : false;
        // Dereferences the source instance, so a null one fails here even when mask is 0 and no
        // field was read.
        carousel2.getClass();
        z0_2.r("carouselData", carouselData);
        z0_2.r("shopSimilarNoItemsAvailableSet", shopSimilarNoItemsAvailableSet);
        return new Carousel2(carouselData, shopSimilarLoadingProductId, shopSimilarNoItemsAvailableSet, showCta);
    }

    @Override
    public final boolean shouldShowCta() {
        return this.showCta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Carousel2)) {
            return false;
        }
        Carousel2 carousel2 = (Carousel2) obj;
        CarouselData carouselData = carousel2.carouselData;
        // Compares the fields in declaration order and stops at the first mismatch.
        if (!z0_2.g(this.carouselData, carouselData)) {
            return false;
        }
        if (!z0_2.g(this.shopSimilarLoadingProductId, carousel2.shopSimilarLoadingProductId)) {
            return false;
        }
        if (!z0_2.g(this.shopSimilarNoItemsAvailableSet, carousel2.shopSimilarNoItemsAvailableSet)) {
            return false;
        }
        return this.showCta == carousel2.showCta;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order; showCta adds 1 or 0, so two
        // states that differ only in showCta have hashes that differ by exactly 1.
        int carouselHash = this.carouselData.hashCode() * 31;
        Long loadingProductId = this.shopSimilarLoadingProductId;
        int partialHash = (this.shopSimilarNoItemsAvailableSet.hashCode() + ((carouselHash + (loadingProductId == null ? 0 : loadingProductId.hashCode())) * 31)) * 31;
        boolean showCta = this.showCta;
        return partialHash + (showCta ? 1 : showCta ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Carousel(carouselData=" + this.carouselData + ", shopSimilarLoadingProductId=" + this.shopSimilarLoadingProductId + ", shopSimilarNoItemsAvailableSet=" + this.shopSimilarNoItemsAvailableSet + ", showCta=" + this.showCta + ")";
    }
}
