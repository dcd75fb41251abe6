/*
 * Wraps a shopping list item together with a generic, non-catalogue product detail and exposes it
 * through ProductListEntry. Name and locations come from detail, while brand and description fall
 * back to empty strings. getProductDetails keeps the interface default of null. Because it is not
 * a Product2, BasketSortComparator gives it no location key, so it sorts among entries with
 * unknown location.
 */
package app.list.model;

import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class NonProduct implements ProductListEntry {
    /**
     * Must be non-null: getName, toLines, getLocations and hashCode all dereference it without a
     * check.
     */
    public final ShoppingListGenericProduct detail;
    public final ShoppingListItem item;

    public NonProduct(ShoppingListItem shoppingListItem, ShoppingListGenericProduct shoppingListGenericProduct) {
        this.item = shoppingListItem;
        this.detail = shoppingListGenericProduct;
    }

    // Only product entries carry a brand, so this always yields an empty string.
    @Override // app.list.model.ProductListEntry
    public final String getBrand() {
        ShoppingListProduct shoppingListProduct;
        String str;
        Product2 product;
        // The cast through Object lets the instanceof compile even though NonProduct and Product2
        // are unrelated final classes; the test is false for every NonProduct.
        if ((Object) this instanceof Product2) {
            product = (Product2) (Object) this;
        } else {
            product = null;
        }
        if (product == null || (shoppingListProduct = product.detail) == null) {
            str = null;
        } else {
            str = shoppingListProduct.brand;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    // Only product entries carry a description, so this always yields an empty string.
    @Override // app.list.model.ProductListEntry
    public final String getDescription() {
        ShoppingListProduct shoppingListProduct;
        String str;
        Product2 product;
        if ((Object) this instanceof Product2) {
            product = (Product2) (Object) this;
        } else {
            product = null;
        }
        if (product == null || (shoppingListProduct = product.detail) == null) {
            str = null;
        } else {
            str = shoppingListProduct.description;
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
    public final String getName() {
        return this.detail.name;
    }

    @Override // app.list.model.ProductListEntry
    public final List toLines() {
        return this.detail.locations;
    }

    @Override // app.list.model.ProductListEntry
    public final List getLocations() {
        return this.detail.locations;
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
        // Item is checked before detail, matching hashCode's weighting.
        if (!z0_2.g(this.item, nonProduct.item)) {
            return false;
        }
        if (!z0_2.g(this.detail, nonProduct.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * item hash + detail hash, so both must be non-null.
        return this.detail.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NonProduct(item=" + this.item + ", detail=" + this.detail + ")";
    }
}
