/*
 * Holds an available price as an immutable value: a BigDecimal amount, an optional display string
 * and an optional Pill badge. equals, hashCode and toString all cover the same three fields in the
 * same order, so two instances built from equal parts behave as the same value in comparisons and
 * hashed collections.
 */
package app.shoppinglist5;

import java.math.BigDecimal;

public final class AvailablePrice implements PriceState {
    public final BigDecimal price;
    public final String priceDescription;
    public final Pill pill;

    public AvailablePrice(BigDecimal price, String priceDescription, Pill pill) {
        com.google.android.play.core.oblanex.z0_2.r("price", price);
        this.price = price;
        this.priceDescription = priceDescription;
        this.pill = pill;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailablePrice)) {
            return false;
        }
        AvailablePrice availablePrice = (AvailablePrice) obj;
        if (!com.google.android.play.core.oblanex.z0_2.g(this.price, availablePrice.price)) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.priceDescription, availablePrice.priceDescription)) {
            return false;
        }
        return com.google.android.play.core.oblanex.z0_2.g(this.pill, availablePrice.pill);
    }

    @Override
    public int hashCode() {
        // price is dereferenced directly, so hashing needs a non-null price, while a null
        // description or pill counts as 0. Example: if price hashes to 7 and there is no
        // description and no pill, the result is (7 * 31 + 0) * 31 + 0 = 6727.
        int hashCode = this.price.hashCode() * 31;
        String description = this.priceDescription;
        int descriptionHash = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        Pill pill = this.pill;
        return descriptionHash + (pill != null ? pill.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Available(price=");
        sb.append(this.price);
        sb.append(", priceDescription=");
        sb.append(this.priceDescription);
        sb.append(", pill=");
        sb.append(this.pill);
        sb.append(")");
        return sb.toString();
    }
}
