/*
 * An immutable value object describing a product's state for display: whether it is favourited,
 * whether the trolley is enabled, a trolley list count, an optional trolley item id and whether
 * online shopping applies. The no-argument constructor gives the all-off state, and equals,
 * hashCode and toString cover all five fields.
 */
package app.product2;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductItemStatus {

    public final boolean isFavourited;

    public final boolean trolleyEnabled;

    public final int trolleyShoppingListCount;

    public final String trolleyItemId;

    public final boolean isOnlineShopping;

    public ProductItemStatus() {
        // The default is false, false, 0, null, false, so a default status equals any status built
        // with those same values.
        this(false, false, 0, null, false);
    }

    public ProductItemStatus(boolean isFavourited, boolean trolleyEnabled, int trolleyShoppingListCount, String trolleyItemId, boolean isOnlineShopping) {
        this.isFavourited = isFavourited;
        this.trolleyEnabled = trolleyEnabled;
        this.trolleyShoppingListCount = trolleyShoppingListCount;
        this.trolleyItemId = trolleyItemId;
        this.isOnlineShopping = isOnlineShopping;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItemStatus)) {
            return false;
        }
        ProductItemStatus productItemStatus = (ProductItemStatus) obj;
        boolean otherFavourited = productItemStatus.isFavourited;
        // trolleyItemId is the only field that may be null; the other four are primitives compared
        // with ==.
        return this.isFavourited == otherFavourited && this.trolleyEnabled == productItemStatus.trolleyEnabled && this.trolleyShoppingListCount == productItemStatus.trolleyShoppingListCount && z0_2.g(this.trolleyItemId, productItemStatus.trolleyItemId) && this.isOnlineShopping == productItemStatus.isOnlineShopping;
    }

    /**
     * Each boolean counts as 1 or 0, and each step multiplies the running value by 31 before
     * adding the next field. The count goes in through a0_2.c, a null trolleyItemId adds 0, and
     * isOnlineShopping is added last without a further multiply.
     */
    public final int hashCode() {
        boolean favourited = this.isFavourited;
        int favouritedHash = favourited ? 1 : 0;
        // With isFavourited true and trolleyEnabled false this gives 1 * 31 + 0 = 31; with both
        // true, 32.
        int trolleyHash = (favouritedHash * 31) + (this.trolleyEnabled ? 1 : 0);
        int countHash = a0_2.c(this.trolleyShoppingListCount, trolleyHash * 31, 31);
        String itemId = this.trolleyItemId;
        int hashCode = (countHash + (itemId != null ? itemId.hashCode() : 0)) * 31;
        boolean onlineShopping = this.isOnlineShopping;
        return hashCode + (onlineShopping ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductItemStatus(isFavourited=");
        sb.append(this.isFavourited);
        sb.append(", trolleyEnabled=");
        sb.append(this.trolleyEnabled);
        sb.append(", trolleyShoppingListCount=");
        sb.append(this.trolleyShoppingListCount);
        sb.append(", trolleyItemId=");
        sb.append(this.trolleyItemId);
        sb.append(", isOnlineShopping=");
        sb.append(this.isOnlineShopping);
        sb.append(")");
        return sb.toString();
    }
}
