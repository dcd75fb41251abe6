/*
 * Wraps an optional BigDecimal fee, which getValue returns, with equality, hash and text taken
 * from that fee.
 */
package app.checkout7;

import app.shared.fallback.FallbackState;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class FeeOrFree extends FallbackState {
    public final BigDecimal fee;

    public FeeOrFree(BigDecimal bigDecimal) {
        this.fee = bigDecimal;
    }

    public final BigDecimal getValue() {
        return this.fee;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeeOrFree)) {
            return false;
        }
        FeeOrFree feeOrFree = (FeeOrFree) obj;
        if (!z0_2.g(this.fee, feeOrFree.fee)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BigDecimal bigDecimal = this.fee;
        // A null fee hashes to 0. BigDecimal's hash depends on scale, so fees of 1.0 and 1.00 hash
        // differently.
        return bigDecimal == null ? 0 : bigDecimal.hashCode();
    }

    @Override
    public final String toString() {
        return "FeeOrFree(fee=" + this.fee + ")";
    }
}
