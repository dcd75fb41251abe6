/*
 * Loaded screen state: the product rows plus the trolley total, the savings and two flags. equals
 * uses Double.compare for the amounts, so NaN equals NaN while 0.0 and -0.0 differ. hashCode folds
 * the five fields in declaration order with multiplier 31.
 */
package app.syvanix;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class SyvaNixSuccess extends SyvaNixUiState {
    public final List syvaNixProductUiModels;
    public final double trolleyTotal;
    public final boolean trolleyTotalIsUpdating;
    public final double savings;
    public final boolean shoppingIsOnline;

    /**
     * Accepts an ArrayList but stores the reference as a plain List.
     */
    public SyvaNixSuccess(ArrayList syvaNixProductUiModels, double trolleyTotal, boolean trolleyTotalIsUpdating, double savings, boolean shoppingIsOnline) {
        this.syvaNixProductUiModels = syvaNixProductUiModels;
        this.trolleyTotal = trolleyTotal;
        this.trolleyTotalIsUpdating = trolleyTotalIsUpdating;
        this.savings = savings;
        this.shoppingIsOnline = shoppingIsOnline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyvaNixSuccess)) {
            return false;
        }
        SyvaNixSuccess syvaNixSuccess = (SyvaNixSuccess) other;
        return z0_2.g(this.syvaNixProductUiModels, syvaNixSuccess.syvaNixProductUiModels) && Double.compare(this.trolleyTotal, syvaNixSuccess.trolleyTotal) == 0 && this.trolleyTotalIsUpdating == syvaNixSuccess.trolleyTotalIsUpdating && Double.compare(this.savings, syvaNixSuccess.savings) == 0 && this.shoppingIsOnline == syvaNixSuccess.shoppingIsOnline;
    }

    @Override
    public final int hashCode() {
        int result = this.syvaNixProductUiModels.hashCode();
        int result2 = a0_2.b(this.trolleyTotal, result * 31, 31);
        // Each boolean adds 1 for true and 0 for false before the next multiply by 31; for
        // example, a running 100 with updating true becomes 101 * 31 = 3131.
        int updatingHash = this.trolleyTotalIsUpdating ? 1 : 0;
        int result3 = a0_2.b(this.savings, (result2 + updatingHash) * 31, 31);
        int onlineHash = this.shoppingIsOnline ? 1 : 0;
        return result3 + onlineHash;
    }

    @Override
    public final String toString() {
        List uiModels = this.syvaNixProductUiModels;
        double total = this.trolleyTotal;
        boolean updating = this.trolleyTotalIsUpdating;
        double savingsValue = this.savings;
        boolean online = this.shoppingIsOnline;
        // The text starts with Success( rather than the full class name.
        return "Success(syvaNixProductUiModels=" + uiModels + ", trolleyTotal=" + total + ", trolleyTotalIsUpdating=" + updating + ", savings=" + savingsValue + ", shoppingIsOnline=" + online + ")";
    }
}
