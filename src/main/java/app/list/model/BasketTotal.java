/*
 * Value object holding a basket total and the saving on it, with equality, hashing and printing
 * over both amounts.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class BasketTotal {
    public final BigDecimal basketSaving;
    public final BigDecimal basketTotal;

    public BasketTotal(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.basketTotal = bigDecimal;
        this.basketSaving = bigDecimal2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketTotal)) {
            return false;
        }
        BasketTotal basketTotal2 = (BasketTotal) obj;
        // Total is checked before saving, matching the order in which hashCode weights them.
        if (!z0_2.g(this.basketTotal, basketTotal2.basketTotal)) {
            return false;
        }
        if (!z0_2.g(this.basketSaving, basketTotal2.basketSaving)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both amounts must be non-null here; BigDecimal hashing includes the scale, so 1.0 and
        // 1.00 give different hashes.
        return this.basketSaving.hashCode() + (this.basketTotal.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BasketTotal(basketTotal=" + this.basketTotal + ", basketSaving=" + this.basketSaving + ")";
    }
}
