/*
 * Holds the figures behind an order's total: a trolley total, optional savings, optional bagging
 * info and an optional BrateNix fee. getGrandTotal adds the bagging price and the fee amount to
 * the trolley total, using zero for each missing part. savings plays no part in that sum. equals,
 * hashCode and toString cover all four fields.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

import app.checkout7.FeeOrFree;

public final class OrderTotalUiModel {
    public final BigDecimal trolleyTotal;
    public final BigDecimal savings;
    public final TotalBaggingInfo totalBaggingInfo;
    public final BrateNixFeeInfo brateNixFeeInfo;

    public OrderTotalUiModel(BigDecimal bigDecimal, BigDecimal bigDecimal2, TotalBaggingInfo totalBaggingInfo, BrateNixFeeInfo brateNixFeeInfo) {
        z0_2.r("trolleyTotal", bigDecimal);
        this.trolleyTotal = bigDecimal;
        this.savings = bigDecimal2;
        this.totalBaggingInfo = totalBaggingInfo;
        this.brateNixFeeInfo = brateNixFeeInfo;
    }

    // Trolley total plus the bagging total and the shopping method fee, where present.
    public final BigDecimal getGrandTotal() {
        BigDecimal add;
        TotalBaggingInfo totalBaggingInfo = this.totalBaggingInfo;
        // Bagging counts as zero both when totalBaggingInfo is absent and when its price is null.
        if (totalBaggingInfo == null || (add = totalBaggingInfo.baggingTotalPrice) == null) {
            add = BigDecimal.ZERO;
        }
        // Example: trolley 10.00 plus bagging 0.40 gives 10.40, and a fee of 1.50 added below
        // brings the grand total to 11.90.
        BigDecimal add2 = trolleyTotal.add(add);
        BrateNixFeeInfo brateNixFeeInfo = this.brateNixFeeInfo;
        FeeOrFree feeOrFree;
        BigDecimal bigDecimal;
        // The fee amount sits behind three optional links, brateNixFeeInfo, its FeeOrFree and that
        // object's fee, and any null link makes it zero.
        if (brateNixFeeInfo == null || (feeOrFree = brateNixFeeInfo.fee) == null || (bigDecimal = feeOrFree.fee) == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        BigDecimal add3 = add2.add(bigDecimal);
        z0_2.q("trolleyTotal.add(totalBa\u2026?.fee ?: BigDecimal.ZERO)", add3);
        return add3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderTotalUiModel)) {
            return false;
        }
        OrderTotalUiModel orderTotalUiModel = (OrderTotalUiModel) obj;
        if (!z0_2.g(trolleyTotal, orderTotalUiModel.trolleyTotal) || !z0_2.g(savings, orderTotalUiModel.savings) || !z0_2.g(totalBaggingInfo, orderTotalUiModel.totalBaggingInfo) || !z0_2.g(brateNixFeeInfo, orderTotalUiModel.brateNixFeeInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the multiply-by-31 pattern in the order equals compares them, and
        // each null optional field adds 0.
        int hashCode = trolleyTotal.hashCode() * 31;
        BigDecimal bigDecimal = savings;
        int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        TotalBaggingInfo totalBaggingInfo = this.totalBaggingInfo;
        int hashCode3 = (hashCode2 + (totalBaggingInfo == null ? 0 : totalBaggingInfo.hashCode())) * 31;
        BrateNixFeeInfo brateNixFeeInfo = this.brateNixFeeInfo;
        return hashCode3 + (brateNixFeeInfo != null ? brateNixFeeInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OrderTotalUiModel(trolleyTotal=" + trolleyTotal + ", savings=" + savings + ", totalBaggingInfo=" + totalBaggingInfo + ", brateNixFeeInfo=" + brateNixFeeInfo + ")";
    }
}
