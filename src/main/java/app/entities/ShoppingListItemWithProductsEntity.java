/*
 * Bundles one shopping list item row with a specific product and a generic product. The
 * constructor passes only the item to z0_2.r, and hashCode allows either product to be null and
 * counts it as 0. create is a static wrapper over the constructor. equals, hashCode and toString
 * all walk the same three fields in declared order.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListItemWithProductsEntity {
    public final ShoppingListProductData shoppingListItem;
    public final ShoppingListProductEntity shoppingListProduct;
    public final ShoppingListGenericProductEntity shoppingListGenericProduct;

    public ShoppingListItemWithProductsEntity(ShoppingListProductData shoppingListProductData, ShoppingListProductEntity shoppingListProductEntity, ShoppingListGenericProductEntity shoppingListGenericProductEntity) {
        z0_2.r("shoppingListItem", shoppingListProductData);
        this.shoppingListItem = shoppingListProductData;
        this.shoppingListProduct = shoppingListProductEntity;
        this.shoppingListGenericProduct = shoppingListGenericProductEntity;
    }

    /**
     * Gives the same result as calling the constructor directly and adds no checks of its own.
     */
    public static ShoppingListItemWithProductsEntity create(ShoppingListProductData shoppingListProductData, ShoppingListProductEntity shoppingListProductEntity, ShoppingListGenericProductEntity shoppingListGenericProductEntity) {
        return new ShoppingListItemWithProductsEntity(shoppingListProductData, shoppingListProductEntity, shoppingListGenericProductEntity);
    }

    public final ShoppingListGenericProductEntity getShoppingListGenericProduct() {
        return this.shoppingListGenericProduct;
    }

    public final ShoppingListProductData getShoppingListItem() {
        return this.shoppingListItem;
    }

    public final ShoppingListProductEntity getShoppingListProduct() {
        return this.shoppingListProduct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListItemWithProductsEntity)) {
            return false;
        }
        ShoppingListItemWithProductsEntity shoppingListItemWithProductsEntity = (ShoppingListItemWithProductsEntity) obj;
        // Fields are compared in declared order with z0_2.g, and the first mismatch returns false.
        if (!z0_2.g(shoppingListItem, shoppingListItemWithProductsEntity.shoppingListItem)) {
            return false;
        }
        if (!z0_2.g(shoppingListProduct, shoppingListItemWithProductsEntity.shoppingListProduct)) {
            return false;
        }
        if (!z0_2.g(shoppingListGenericProduct, shoppingListItemWithProductsEntity.shoppingListGenericProduct)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows a 31-multiplier chain: the item hash times 31, plus the product hash or 0, times
        // 31, plus the generic hash or 0. For example, an item hash of 1 with both products null
        // gives (1*31+0)*31+0 = 961.
        int itemHash = shoppingListItem.hashCode() * 31;
        ShoppingListProductEntity shoppingListProductEntity = shoppingListProduct;
        int productHash = (itemHash + (shoppingListProductEntity == null ? 0 : shoppingListProductEntity.hashCode())) * 31;
        ShoppingListGenericProductEntity shoppingListGenericProductEntity = shoppingListGenericProduct;
        return productHash + (shoppingListGenericProductEntity != null ? shoppingListGenericProductEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null product prints as null through string concatenation, so toString never needs the
        // null checks that hashCode makes.
        return "ShoppingListItemWithProductsEntity(shoppingListItem=" + shoppingListItem + ", shoppingListProduct=" + shoppingListProduct + ", shoppingListGenericProduct=" + shoppingListGenericProduct + ")";
    }
}
