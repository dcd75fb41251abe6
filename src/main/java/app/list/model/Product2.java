/*
 * Wraps a shopping list item with its catalogue product detail and exposes both through
 * ProductListEntry. Brand, description and locations tolerate a null detail by falling back to
 * empty values, but name, toLines and hashCode do not, so a null detail only survives the
 * null-tolerant getters. BasketSortComparator reads detail.b as the numeric key into its location
 * map.
 */
package app.list.model;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class Product2 implements ProductListEntry {
    /**
     * Returned as-is by getProductDetails, overriding the interface default of null, so a non-null
     * result marks a catalogue entry, unless detail itself is null.
     */
    public final ShoppingListProduct detail;
    public final ShoppingListItem item;

    public Product2(ShoppingListItem shoppingListItem, ShoppingListProduct shoppingListProduct) {
        this.item = shoppingListItem;
        this.detail = shoppingListProduct;
    }

    @Override // app.list.model.ProductListEntry
    public final String getBrand() {
        String str;
        ShoppingListProduct shoppingListProduct = this.detail;
        if (shoppingListProduct != null) {
            str = shoppingListProduct.brand;
        } else {
            str = null;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    @Override // app.list.model.ProductListEntry
    public final String getDescription() {
        String str;
        ShoppingListProduct shoppingListProduct = this.detail;
        if (shoppingListProduct != null) {
            str = shoppingListProduct.description;
        } else {
            str = null;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    @Override // app.list.model.ProductListEntry
    public final ShoppingListItem getItem() {
        return this.item;
    }

    @Override // app.list.model.ProductListEntry
    public final ShoppingListProduct getProductDetails() {
        return this.detail;
    }

    @Override // app.list.model.ProductListEntry
    public final String getName() {
        return this.detail.name;
    }

    @Override // app.list.model.ProductListEntry
    public final List toLines() {
        // Unlike getLocations below, this has no null check and throws NullPointerException when
        // detail is null.
        return this.detail.locations;
    }

    @Override // app.list.model.ProductListEntry
    public final List getLocations() {
        return this.detail != null ? this.detail.locations : java.util.Collections.emptyList();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product2)) {
            return false;
        }
        Product2 product = (Product2) obj;
        if (!z0_2.g(this.item, product.item)) {
            return false;
        }
        if (!z0_2.g(this.detail, product.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * item hash + detail hash, so both item and detail must be non-null.
        return this.detail.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Product(item=" + this.item + ", detail=" + this.detail + ")";
    }
}
