/*
 * Wraps one BigDecimal unit price as an AccessibilityContent value, with equality, hash and text
 * form all taken from that price.
 */
package app.checkout7;

import app.shared.fallback.AccessibilityContent;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class BaggingUnitPrice extends AccessibilityContent {
    public final BigDecimal unitPrice;

    public BaggingUnitPrice(BigDecimal unitPrice) {
        super();
        z0_2.r("unitPrice", unitPrice);
        this.unitPrice = unitPrice;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaggingUnitPrice)) {
            return false;
        }
        BaggingUnitPrice baggingUnitPrice = (BaggingUnitPrice) obj;
        return z0_2.g(this.unitPrice, baggingUnitPrice.unitPrice);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently. The comparison
        // above must also treat them as unequal, or the hash contract breaks.
        return this.unitPrice.hashCode();
    }

    public final String toString() {
        return "BaggingUnitPrice(unitPrice=" + this.unitPrice + ')';
    }
}
