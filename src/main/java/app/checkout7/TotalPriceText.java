/*
 * A FallbackState value pairing a total price with optional display text, equal only when both
 * parts match.
 */
package app.checkout7;

import app.shared.fallback.FallbackState;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class TotalPriceText extends FallbackState {
    public final BigDecimal totalPrice;
    public final String totalPriceDisplay;

    /**
     * The display text comes first in the constructor but second in the fields and in toString.
     */
    public TotalPriceText(String str, BigDecimal bigDecimal) {
        this.totalPrice = bigDecimal;
        this.totalPriceDisplay = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalPriceText)) {
            return false;
        }
        TotalPriceText totalPriceText = (TotalPriceText) obj;
        if (!z0_2.g(this.totalPrice, totalPriceText.totalPrice)) {
            return false;
        }
        if (!z0_2.g(this.totalPriceDisplay, totalPriceText.totalPriceDisplay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // totalPrice must be non-null or this throws NullPointerException, while null display text
        // counts as 0. With price hash p and display hash d, the result is p * 31 + d.
        int hashCode = this.totalPrice.hashCode();
        String str = this.totalPriceDisplay;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "TotalPriceText(totalPrice=" + this.totalPrice + ", totalPriceDisplay=" + this.totalPriceDisplay + ")";
    }
}
