/*
 * Immutable value pairing a display title with a FeeOrFree fee, compared, hashed and printed by
 * both fields. OrderTotalUiModel reads the amount inside fee when it builds the grand total.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import app.checkout7.FeeOrFree;

public final class BrateNixFeeInfo {
    public final String title;
    /**
     * May be null: hashCode counts a null fee as 0, and OrderTotalUiModel.getGrandTotal treats it
     * as a zero fee.
     */
    public final FeeOrFree fee;

    public BrateNixFeeInfo(String str, FeeOrFree feeOrFree) {
        z0_2.r("title", str);
        this.title = str;
        this.fee = feeOrFree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrateNixFeeInfo)) {
            return false;
        }
        BrateNixFeeInfo brateNixFeeInfo = (BrateNixFeeInfo) obj;
        if (!z0_2.g(title, brateNixFeeInfo.title) || !z0_2.g(fee, brateNixFeeInfo.fee)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title "A" (hash 65) with a null fee gives 65 * 31 + 0 = 2015.
        return (fee == null ? 0 : fee.hashCode()) + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrateNixFeeInfo(title=");
        sb.append(title);
        sb.append(", fee=");
        sb.append(fee);
        sb.append(")");
        return sb.toString();
    }
}
