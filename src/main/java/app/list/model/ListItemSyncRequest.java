/*
 * Immutable value describing one shopping list item by product, type, quantity, status and an
 * optional item id, with equals, hashCode and toString over all five fields in that order.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;
import app.screens.ViewHelpers;

public final class ListItemSyncRequest {
    /**
     * May be null; hashCode maps a null id to 0 and toString prints it through
     * ViewHelpers.appendTwo.
     */
    public final String itemId;
    public final String product;
    public final int quantity;
    public final String status;
    public final String type;

    /**
     * Arguments arrive as quantity, product, type, status, item id, unlike the field order used by
     * equals and toString; product, type and status are passed to a0_2.u with their names before
     * being stored.
     */
    public ListItemSyncRequest(int i, String str, String str2, String str3, String str4) {
        a0_2.u("product", str, "type", str2, "status", str3);
        this.product = str;
        this.type = str2;
        this.quantity = i;
        this.status = str3;
        this.itemId = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemSyncRequest)) {
            return false;
        }
        ListItemSyncRequest listItemSyncRequest = (ListItemSyncRequest) obj;
        if (!z0_2.g(this.product, listItemSyncRequest.product)) {
            return false;
        }
        if (!z0_2.g(this.type, listItemSyncRequest.type)) {
            return false;
        }
        if (this.quantity != listItemSyncRequest.quantity) {
            return false;
        }
        if (!z0_2.g(this.status, listItemSyncRequest.status)) {
            return false;
        }
        if (!z0_2.g(this.itemId, listItemSyncRequest.itemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds product, type, quantity and status in that order through HashUtils.combineHash and
        // a0_2.c with multiplier 31, then adds the item id hash; product is dereferenced, so it
        // must be non-null.
        int a = HashUtils.combineHash(this.status, a0_2.c(this.quantity, HashUtils.combineHash(this.type, this.product.hashCode() * 31, 31), 31), 31);
        String str = this.itemId;
        return a + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListItemSyncRequest(product=");
        sb.append(this.product);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", qty=");
        sb.append(this.quantity);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", itemId=");
        return ViewHelpers.appendTwo(sb, this.itemId, ")");
    }
}
