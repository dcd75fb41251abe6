/*
 * Priced item status: a required BigDecimal price plus an optional description, promotion type and
 * promotion text, compared, hashed and printed over all four.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class Price extends ItemStatus {
    public final BigDecimal price;
    public final String priceDescription;
    public final DisclaimerConfigsCompanion promotionType;
    public final String promotionText;

    public Price(BigDecimal bigDecimal, String str, DisclaimerConfigsCompanion disclaimerConfigsCompanion, String str2) {
        // The other three arguments may be null: hashCode maps each null to 0 and toString prints
        // "null".
        z0_2.r("price", bigDecimal);
        this.price = bigDecimal;
        this.priceDescription = str;
        this.promotionType = disclaimerConfigsCompanion;
        this.promotionText = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Price)) {
            return false;
        }
        Price price2 = (Price) obj;
        if (!z0_2.g(this.price, price2.price)) {
            return false;
        }
        if (!z0_2.g(this.priceDescription, price2.priceDescription)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough for promotionType and
        // handles null on either side.
        if (this.promotionType != price2.promotionType) {
            return false;
        }
        if (!z0_2.g(this.promotionText, price2.promotionText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold in field order; e.g. with price hash 5 and all optional fields
        // null the result is ((5*31 + 0)*31 + 0)*31 + 0 = 148955.
        int hashCode = this.price.hashCode() * 31;
        String str = this.priceDescription;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        DisclaimerConfigsCompanion disclaimerConfigsCompanion = this.promotionType;
        int hashCode3 = (hashCode2 + (disclaimerConfigsCompanion == null ? 0 : disclaimerConfigsCompanion.hashCode())) * 31;
        String str2 = this.promotionText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "Price(price=" + this.price + ", priceDescription=" + this.priceDescription + ", promotionType=" + this.promotionType + ", promotionText=" + this.promotionText + ")";
    }
}
