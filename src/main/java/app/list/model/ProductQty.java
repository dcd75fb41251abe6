/*
 * Immutable value for a product id, a checked flag and a quantity. equals and hashCode both use
 * all three fields, so they stay consistent.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.a0_2;

import base.TextHelpers;

public final class ProductQty {

    public final int productId;

    public final boolean isChecked;

    public final int qty;

    /**
     * The parameter order is productId, isChecked, qty, while the assignments and toString put qty
     * before isChecked. Callers must pass the flag second.
     */
    public ProductQty(int productId, boolean isChecked, int qty) {
        this.productId = productId;
        this.qty = qty;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductQty)) {
            return false;
        }
        ProductQty productQty = (ProductQty) obj;
        return this.productId == productQty.productId && this.qty == productQty.qty && this.isChecked == productQty.isChecked;
    }

    @Override
    public final int hashCode() {
        // Starts from productId times 31 and folds qty in with a0_2.c. The checked flag is then
        // added last, with no further multiply.
        int hash = a0_2.c(this.qty, Integer.hashCode(this.productId) * 31, 31);
        boolean checked = this.isChecked;
        // Checked adds 1 and unchecked adds 0, so two objects that differ only in the flag have
        // hashes one apart.
        int checkedHash = checked ? 1 : 0;
        if (checkedHash != 0) {
            checkedHash = 1;
        }
        return hash + checkedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductQty(productId=");
        builder.append(this.productId);
        builder.append(", qty=");
        builder.append(this.qty);
        builder.append(", isChecked=");
        // Fields print in the order productId, qty, isChecked.
        return TextHelpers.appendAndClose(builder, this.isChecked, ")");
    }
}
