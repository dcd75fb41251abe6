/*
 * A value holder for one int count, built on FallbackState, whose equality, hash and text form
 * come only from that count.
 */
package app.checkout7;

import app.shared.fallback.FallbackState;

import app.ui.lambda.MessageFormatter;

public final class BagEstimateNumber extends FallbackState {
    public final int number;

    public BagEstimateNumber(int i) {
        this.number = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BagEstimateNumber)) {
            return false;
        }
        if (this.number != ((BagEstimateNumber) obj).number) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a count of 3 hashes to 3, and equal counts
        // always share a hash.
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        return MessageFormatter.append(new StringBuilder("NumberOfBagEstimateInfoInTotalOrder(number="), this.number, ")");
    }
}
