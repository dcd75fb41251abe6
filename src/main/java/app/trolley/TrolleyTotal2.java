/*
 * Immutable pair of a trolley's total price and savings, stored as doubles, with EMPTY for zero.
 * equals uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike ==. hashCode is
 * built from the same values, so it stays consistent with equals.
 */
package app.trolley;

public final class TrolleyTotal2 {
    public static final TrolleyTotal2 EMPTY = new TrolleyTotal2(0.0d, 0.0d);
    public final double savings;
    public final double totalPrice;

    public TrolleyTotal2(double totalPrice, double savings) {
        this.totalPrice = totalPrice;
        this.savings = savings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyTotal2)) {
            return false;
        }
        TrolleyTotal2 other = (TrolleyTotal2) obj;
        if (Double.compare(this.totalPrice, other.totalPrice) != 0) {
            return false;
        }
        return Double.compare(this.savings, other.savings) == 0;
    }

    @Override
    public final int hashCode() {
        // Order matters: totalPrice is multiplied by 31 and savings is not, so swapping the two
        // values usually changes the hash. EMPTY hashes to 0 because Double.hashCode(0.0) is 0.
        return Double.hashCode(this.savings) + (Double.hashCode(this.totalPrice) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "TrolleyTotal", not the class name.
        return "TrolleyTotal(totalPrice=" + this.totalPrice + ", savings=" + this.savings + ")";
    }
}
