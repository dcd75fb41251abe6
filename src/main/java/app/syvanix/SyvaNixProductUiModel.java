/*
 * Row model tying a product to its trolley item count, its trolley item id and a special flag.
 * equals compares all four fields. hashCode folds them in the same order with multiplier 31, and a
 * null item id counts as 0.
 */
package app.syvanix;

import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Screen row for one product and its trolley state. Two rows differ when only the count, item id
 * or pelvelor flag changes.
 */
public final class SyvaNixProductUiModel {
    public final SyvaNixProduct syvaNixProduct;
    public final int trolleyItemCount;
    public final String trolleyItemId;
    public final boolean isPelvelorSpecial;

    static {
        // Touches the product's companion so it is initialised with this class.
        Object companion = SyvaNixProduct.Companion;
    }

    /**
     * Unlike SyvaNixData, no argument is checked here, so a null product only shows up when
     * hashCode or a caller dereferences it.
     */
    public SyvaNixProductUiModel(SyvaNixProduct syvaNixProduct, int trolleyItemCount, String trolleyItemId, boolean isPelvelorSpecial) {
        this.syvaNixProduct = syvaNixProduct;
        this.trolleyItemCount = trolleyItemCount;
        this.trolleyItemId = trolleyItemId;
        this.isPelvelorSpecial = isPelvelorSpecial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyvaNixProductUiModel)) {
            return false;
        }
        SyvaNixProductUiModel syvaNixProductUiModel = (SyvaNixProductUiModel) other;
        // Count and flag are compared as primitives; the product and the nullable item id go
        // through the shared comparison helper.
        return z0_2.g(this.syvaNixProduct, syvaNixProductUiModel.syvaNixProduct) && this.trolleyItemCount == syvaNixProductUiModel.trolleyItemCount && z0_2.g(this.trolleyItemId, syvaNixProductUiModel.trolleyItemId) && this.isPelvelorSpecial == syvaNixProductUiModel.isPelvelorSpecial;
    }

    @Override
    public final int hashCode() {
        // syvaNixProduct is dereferenced without a check, so it must never be null.
        int result = this.syvaNixProduct.hashCode();
        int result2 = this.trolleyItemCount;
        int result3 = a0_2.c(result2, result * 31, 31);
        String itemId = this.trolleyItemId;
        int idHash = 0;
        if (itemId != null) {
            idHash = itemId.hashCode();
        }
        // Example: if the folded value so far is 10 and the item id is null, this gives (10 + 0) *
        // 31 = 310, and a true flag makes the result 311.
        int result4 = (result3 + idHash) * 31;
        boolean pelvelor = this.isPelvelorSpecial;
        int pelvelorHash = pelvelor ? 1 : 0;
        return result4 + pelvelorHash;
    }

    @Override
    public final String toString() {
        SyvaNixProduct product = this.syvaNixProduct;
        int itemCount = this.trolleyItemCount;
        String itemId = this.trolleyItemId;
        boolean pelvelorSpecial = this.isPelvelorSpecial;
        return "SyvaNixProductUiModel(syvaNixProduct=" + product + ", trolleyItemCount=" + itemCount + ", trolleyItemId=" + itemId + ", isPelvelorSpecial=" + pelvelorSpecial + ")";
    }
}
