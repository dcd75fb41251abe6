/*
 * One line of a trolley update: product id, requested quantity and an optional trolley item id.
 * equals compares all three, and hashCode folds them in the order productId, itemQty,
 * trolleyItemId with multiplier 31. A null trolleyItemId adds 0.
 */
package app.trolley;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class UpdateTrolleyRequestItem {
    public final long productId;
    public final int itemQty;
    /**
     * May be null: the constructor does not check it, and hashCode guards it.
     */
    public final String trolleyItemId;

    /**
     * The argument order (trolleyItemId, productId, itemQty) differs from the field and toString
     * order, so callers must pass the string first.
     */
    public UpdateTrolleyRequestItem(String trolleyItemId, long productId, int itemQty) {
        this.productId = productId;
        this.itemQty = itemQty;
        this.trolleyItemId = trolleyItemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTrolleyRequestItem)) {
            return false;
        }
        UpdateTrolleyRequestItem other = (UpdateTrolleyRequestItem) obj;
        if (this.productId != other.productId) {
            return false;
        }
        if (this.itemQty != other.itemQty) {
            return false;
        }
        return z0_2.g(this.trolleyItemId, other.trolleyItemId);
    }

    @Override
    public final int hashCode() {
        // For small non-negative ids, Long.hashCode returns the id itself. For example, productId
        // 5 gives 5, so the first term is 155 before itemQty is folded in.
        int result = a0_2.c(this.itemQty, Long.hashCode(this.productId) * 31, 31);
        String trolleyItemId = this.trolleyItemId;
        return result + (trolleyItemId == null ? 0 : trolleyItemId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateTrolleyRequestItem(productId=");
        sb.append(this.productId);
        sb.append(", itemQty=");
        sb.append(this.itemQty);
        sb.append(", trolleyItemId=");
        return ViewHelpers.appendStringAndClose(sb, this.trolleyItemId, ")");
    }
}
