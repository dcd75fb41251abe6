/*
 * ProductItem holding a long id, a checked flag, a name, a quantity and an edit-mode flag, with
 * value equality over all five.
 */
package app.shoppinglist5;

import app.strings.HashUtils;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class NonProduct implements ProductItem {
    public final boolean isChecked;
    public final boolean isInEditMode;
    public final long productId;
    public final String productName;
    public final int qty;

    /**
     * The boolean after the id is isChecked, and the last one is isInEditMode.
     */
    public NonProduct(long j, boolean z, String productName, int i, boolean z2) {
        z0_2.r("productName", productName);
        this.productId = j;
        this.isChecked = z;
        this.productName = productName;
        this.qty = i;
        this.isInEditMode = z2;
    }

    @Override
    public final String getProductName() {
        return this.productName;
    }

    @Override
    public final int getQty() {
        return this.qty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonProduct)) {
            return false;
        }
        NonProduct nonProduct = (NonProduct) obj;
        if (this.productId != nonProduct.productId || this.isChecked != nonProduct.isChecked || !z0_2.g(this.productName, nonProduct.productName) || this.qty != nonProduct.qty || this.isInEditMode != nonProduct.isInEditMode) {
            return false;
        }
        return true;
    }

    /**
     * getId exposes productId, and toString labels the same value "id".
     */
    @Override
    public final long getId() {
        return this.productId;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in constructor order. It starts with the id hash times 31 plus 1 or 0
        // for isChecked, then mixes in the name through HashUtils.hashString and qty through
        // a0_2.c, each given 31.
        int i0 = Long.hashCode(this.productId) * 31;
        int iC = HashUtils.hashString(this.productName, (i0 + (this.isChecked ? 1 : 0)) * 31, 31);
        int iC2 = a0_2.c(this.qty, iC, 31);
        boolean z = this.isInEditMode;
        // i starts at 1 and is set to 0 only when isInEditMode is false, so the flag adds 1 or 0
        // to the final hash.
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return iC2 + i;
    }

    @Override
    public final String toString() {
        return "NonProduct(id=" + this.productId + ", isChecked=" + this.isChecked + ", productName=" + this.productName + ", qty=" + this.qty + ", isInEditMode=" + this.isInEditMode + ")";
    }
}
