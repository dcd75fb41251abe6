/*
 * Value holder for the screen's inputs: the product list, the trolley total, the trolley items and
 * an optional BrateNix value. equals compares all four fields with the same helper. hashCode folds
 * them in a fixed order with multiplier 31, so the field order in both methods must stay in step.
 */
package app.syvanix;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import app.trolley.TrolleyTotal2;

import java.util.List;

public final class SyvaNixData {
    public final List syvaNixProducts;
    public final TrolleyTotal2 trolleyTotal;
    public final List trolleyItems;
    public final BrateNix brateNix;

    public SyvaNixData(List syvaNixProducts, TrolleyTotal2 trolleyTotal, List trolleyItems, BrateNix brateNix) {
        z0_2.r("syvaNixProducts", syvaNixProducts);
        z0_2.r("trolleyTotal", trolleyTotal);
        z0_2.r("trolleyItems", trolleyItems);
        this.syvaNixProducts = syvaNixProducts;
        this.trolleyTotal = trolleyTotal;
        this.trolleyItems = trolleyItems;
        // brateNix is the only field not checked on construction and may be null. hashCode
        // counts a null as 0.
        this.brateNix = brateNix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyvaNixData)) {
            return false;
        }
        SyvaNixData syvaNixData = (SyvaNixData) other;
        return z0_2.g(this.syvaNixProducts, syvaNixData.syvaNixProducts) && z0_2.g(this.trolleyTotal, syvaNixData.trolleyTotal) && z0_2.g(this.trolleyItems, syvaNixData.trolleyItems) && z0_2.g(this.brateNix, syvaNixData.brateNix);
    }

    @Override
    public final int hashCode() {
        int result = this.syvaNixProducts.hashCode();
        // Example: a products hash of 1 and a total hash of 2 give (2 + 1 * 31) * 31 = 1023 before
        // the items are folded in.
        int result2 = (this.trolleyTotal.hashCode() + (result * 31)) * 31;
        int result3 = a0_2.g(this.trolleyItems, result2, 31);
        BrateNix method = this.brateNix;
        int methodHash = method == null ? 0 : method.hashCode();
        return result3 + methodHash;
    }

    @Override
    public final String toString() {
        List products = this.syvaNixProducts;
        TrolleyTotal2 total = this.trolleyTotal;
        List items = this.trolleyItems;
        BrateNix method = this.brateNix;
        // A null value is printed as brateNix=null rather than left out.
        return "SyvaNixData(syvaNixProducts=" + products + ", trolleyTotal=" + total + ", trolleyItems=" + items + ", brateNix=" + method + ")";
    }
}
