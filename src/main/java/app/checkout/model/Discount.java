/*
 * Immutable label-and-amount pair; both arguments go through z0_2.r in the constructor before
 * being stored, and equality, hashing and toString use both fields.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class Discount {
    public final String label;
    public final BigDecimal value;

    public Discount(String label, BigDecimal value) {
        z0_2.r("label", label);
        z0_2.r("value", value);
        this.label = label;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Discount)) {
            return false;
        }
        Discount discount = (Discount) other;
        return z0_2.g(this.label, discount.label) && z0_2.g(this.value, discount.value);
    }

    public int hashCode() {
        // Both fields are dereferenced directly. BigDecimal's hash depends on scale, so a value of
        // 1.0 and a value of 1.00 give different hashes.
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("Discount(label=").append(this.label).append(", value=").append(this.value).append(")").toString();
    }
}
