/*
 * Carries the bagging part of an order total: an optional label, the bagging price as a BigDecimal
 * and the text for displaying that price. OrderTotalUiModel.getGrandTotal adds baggingTotalPrice
 * to the trolley total, and equals, hashCode and toString each use all three fields.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

import app.checkout7.TotalPriceText;
import app.shared.fallback.BaggingLabel;

public final class TotalBaggingInfo {
    /**
     * The only field hashCode allows to be null; the other two are dereferenced there.
     */
    public final BaggingLabel baggingLabel;
    /**
     * Summed into the grand total by OrderTotalUiModel, which adds zero instead when there is no
     * TotalBaggingInfo.
     */
    public final BigDecimal baggingTotalPrice;
    public final TotalPriceText baggingTotalPriceDisplay;

    public TotalBaggingInfo(BaggingLabel baggingLabel2, BigDecimal bigDecimal, TotalPriceText totalPriceText) {
        z0_2.r("baggingTotalPrice", bigDecimal);
        z0_2.r("baggingTotalPriceDisplay", totalPriceText);
        this.baggingLabel = baggingLabel2;
        this.baggingTotalPrice = bigDecimal;
        this.baggingTotalPriceDisplay = totalPriceText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalBaggingInfo)) {
            return false;
        }
        TotalBaggingInfo totalBaggingInfo = (TotalBaggingInfo) obj;
        if (!z0_2.g(baggingLabel, totalBaggingInfo.baggingLabel) || !z0_2.g(baggingTotalPrice, totalBaggingInfo.baggingTotalPrice) || !z0_2.g(baggingTotalPriceDisplay, totalBaggingInfo.baggingTotalPriceDisplay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null baggingLabel contributes zero. baggingTotalPrice hashes by scale, so
        // 0.15 and 0.150 give different hashes.
        return baggingTotalPriceDisplay.hashCode() + ((baggingTotalPrice.hashCode() + ((baggingLabel == null ? 0 : baggingLabel.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the label, price and display text in declaration order.
        return "TotalBaggingInfo(baggingLabel=" + baggingLabel + ", baggingTotalPrice=" + baggingTotalPrice + ", baggingTotalPriceDisplay=" + baggingTotalPriceDisplay + ")";
    }
}
