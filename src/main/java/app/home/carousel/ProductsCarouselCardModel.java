/*
 * Immutable value with nineteen fields, each set once by the constructor, that compares, hashes
 * and prints by content. equals, hashCode and toString each walk the fields in declaration order,
 * so two cards built from equal arguments are equal, hash alike and print alike. Any field added
 * later must go into the constructor and all three methods to keep equals and hashCode consistent.
 */
package app.home.carousel;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import f1.r_2;
import app.ui.lambda.e0_2;

public final class ProductsCarouselCardModel {

    /**
     * This is the only reference field that hashCode reads without a null check, so a null here
     * makes hashCode throw NullPointerException; every other reference field hashes to 0 when
     * null.
     */
    public final String productName;
    public final String imageUrl;
    /**
     * Boxed and nullable; a null price prints as "null" and adds 0 to the hash.
     */
    public final Double price;
    public final String unit;
    public final String savePrice;
    public final String priceDescription;
    public final String specialOfferText;
    public final int specialOfferColor;
    public final Integer roundelRes;
    public final boolean isFavourite;
    public final boolean isProductAvailable;
    public final boolean isPriceEstimated;
    public final int trolleyBadgeCount;
    public final int trolleyStringRes;
    public final int trolleyIconRes;
    /**
     * The one long field: it is compared with r_2.d instead of ==, folded into the hash with
     * a0_2.d, and printed as the text r_2.k returns.
     */
    public final long trolleyIconTint;
    public final int addToTrolleyContentDescriptionRes;
    /**
     * Nullable, unlike the int content-description field above it; a null contributes 0 to the
     * hash.
     */
    public final Integer addToTrolleyActionRes;
    public final int maxHeight;

    public ProductsCarouselCardModel(String productName, String imageUrl, Double price, String unit,
                                     String savePrice, String priceDescription, String specialOfferText,
                                     int specialOfferColor, Integer roundelRes, boolean isFavourite,
                                     boolean isProductAvailable, boolean isPriceEstimated,
                                     int trolleyBadgeCount, int trolleyStringRes, int trolleyIconRes,
                                     long trolleyIconTint, int addToTrolleyContentDescriptionRes,
                                     Integer addToTrolleyActionRes, int maxHeight) {
        // productName alone is passed to z0_2.r, together with its field name; no other argument
        // goes through such a call.
        z0_2.r("productName", productName);
        this.productName = productName;
        this.imageUrl = imageUrl;
        this.price = price;
        this.unit = unit;
        this.savePrice = savePrice;
        this.priceDescription = priceDescription;
        this.specialOfferText = specialOfferText;
        this.specialOfferColor = specialOfferColor;
        this.roundelRes = roundelRes;
        this.isFavourite = isFavourite;
        this.isProductAvailable = isProductAvailable;
        this.isPriceEstimated = isPriceEstimated;
        this.trolleyBadgeCount = trolleyBadgeCount;
        this.trolleyStringRes = trolleyStringRes;
        this.trolleyIconRes = trolleyIconRes;
        this.trolleyIconTint = trolleyIconTint;
        this.addToTrolleyContentDescriptionRes = addToTrolleyContentDescriptionRes;
        this.addToTrolleyActionRes = addToTrolleyActionRes;
        this.maxHeight = maxHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(obj instanceof ProductsCarouselCardModel)) {
            return false;
        }
        ProductsCarouselCardModel other = (ProductsCarouselCardModel) obj;
        // Fields are compared in declaration order, and && stops at the first difference:
        // references through z0_2.g, primitives with ==, and the tint through r_2.d.
        return z0_2.g(this.productName, other.productName)
                && z0_2.g(this.imageUrl, other.imageUrl)
                && z0_2.g(this.price, other.price)
                && z0_2.g(this.unit, other.unit)
                && z0_2.g(this.savePrice, other.savePrice)
                && z0_2.g(this.priceDescription, other.priceDescription)
                && z0_2.g(this.specialOfferText, other.specialOfferText)
                && this.specialOfferColor == other.specialOfferColor
                && z0_2.g(this.roundelRes, other.roundelRes)
                && this.isFavourite == other.isFavourite
                && this.isProductAvailable == other.isProductAvailable
                && this.isPriceEstimated == other.isPriceEstimated
                && this.trolleyBadgeCount == other.trolleyBadgeCount
                && this.trolleyStringRes == other.trolleyStringRes
                && this.trolleyIconRes == other.trolleyIconRes
                && r_2.d(this.trolleyIconTint, other.trolleyIconTint)
                && this.addToTrolleyContentDescriptionRes == other.addToTrolleyContentDescriptionRes
                && z0_2.g(this.addToTrolleyActionRes, other.addToTrolleyActionRes)
                && this.maxHeight == other.maxHeight;
    }

    @Override
    public final int hashCode() {
        // The running hash h takes each field as h = (h + fieldHash) * 31, with 0 for null. For
        // example, a productName hash of 5 and a null imageUrl give (5 * 31 + 0) * 31 = 4805. Int
        // arithmetic wraps silently on overflow.
        int hashCode = ((this.productName.hashCode() * 31)
                + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        Double d = this.price;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.unit;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.savePrice;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.priceDescription;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.specialOfferText;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        // This int field, and the ones in the later a0_2.c calls, are folded in by a0_2.c rather
        // than inline; each call gets the field, the running hash and 31.
        int withOfferColor = a0_2.c(this.specialOfferColor, hashCode6, 31);
        Integer num = this.roundelRes;
        int withRoundel = (withOfferColor + (num == null ? 0 : num.hashCode())) * 31;
        // Booleans add 1 for true and 0 for false, so a running value of 10 with isFavourite true
        // becomes (10 + 1) * 31 = 341.
        int withFavourite = (withRoundel + (this.isFavourite ? 1 : 0)) * 31;
        int withAvailable = (withFavourite + (this.isProductAvailable ? 1 : 0)) * 31;
        int withEstimated = (withAvailable + (this.isPriceEstimated ? 1 : 0)) * 31;
        int withBadgeCount = a0_2.c(this.trolleyBadgeCount, withEstimated, 31);
        int withStringRes = a0_2.c(this.trolleyStringRes, withBadgeCount, 31);
        int withIconRes = a0_2.c(this.trolleyIconRes, withStringRes, 31);
        int withIconTint = a0_2.d(this.trolleyIconTint, withIconRes, 31);
        int withDescriptionRes = a0_2.c(this.addToTrolleyContentDescriptionRes, withIconTint, 31);
        Integer actionRes = this.addToTrolleyActionRes;
        int withActionRes = (withDescriptionRes + (actionRes != null ? actionRes.hashCode() : 0)) * 31;
        // The last field gets no trailing * 31, and Integer.hashCode(int) is the value itself, so
        // withActionRes 62 and maxHeight 200 return 262.
        return Integer.hashCode(this.maxHeight) + withActionRes;
    }

    @Override
    public final String toString() {
        // r_2.k turns the tint into text before building starts, and that text, not the raw long,
        // is appended after trolleyIconTint=.
        String tintText = r_2.k(this.trolleyIconTint);
        // Produces ProductsCarouselCardModel(productName=..., imageUrl=..., ...) with fields in
        // declaration order; null references are appended as the text null.
        StringBuilder sb = new StringBuilder("ProductsCarouselCardModel(productName=");
        sb.append(this.productName);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", savePrice=");
        sb.append(this.savePrice);
        sb.append(", priceDescription=");
        sb.append(this.priceDescription);
        sb.append(", specialOfferText=");
        sb.append(this.specialOfferText);
        sb.append(", specialOfferColor=");
        sb.append(this.specialOfferColor);
        sb.append(", roundelRes=");
        sb.append(this.roundelRes);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", isProductAvailable=");
        sb.append(this.isProductAvailable);
        sb.append(", isPriceEstimated=");
        sb.append(this.isPriceEstimated);
        sb.append(", trolleyBadgeCount=");
        sb.append(this.trolleyBadgeCount);
        sb.append(", trolleyStringRes=");
        sb.append(this.trolleyStringRes);
        sb.append(", trolleyIconRes=");
        sb.append(this.trolleyIconRes);
        sb.append(", trolleyIconTint=");
        sb.append(tintText);
        sb.append(", addToTrolleyContentDescriptionRes=");
        sb.append(this.addToTrolleyContentDescriptionRes);
        sb.append(", addToTrolleyActionRes=");
        sb.append(this.addToTrolleyActionRes);
        sb.append(", maxHeight=");
        // e0_2.e receives the builder, maxHeight and the closing ")", and its result is the string
        // returned.
        return e0_2.e(sb, this.maxHeight, ")");
    }
}
