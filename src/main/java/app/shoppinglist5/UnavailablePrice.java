/*
 * A PriceState for a product with no price, flagged temporary or not; equality and hashing depend
 * on that one flag alone.
 */
package app.shoppinglist5;

public final class UnavailablePrice implements PriceState {
    public final boolean temporary;

    public UnavailablePrice(boolean temporary) {
        this.temporary = temporary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailablePrice)) {
            return false;
        }
        return this.temporary == ((UnavailablePrice) obj).temporary;
    }

    @Override
    public int hashCode() {
        // Only two hash values exist: 1 when temporary, 0 otherwise.
        return this.temporary ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Unavailable(temporary=" + this.temporary + ")";
    }
}
