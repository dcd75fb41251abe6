/*
 * An immutable value object grouping the active BrateNix with two item lists, one for favourites
 * and one for the trolley. equals, hashCode and toString all cover these three fields, and each of
 * them may be null.
 */
package app.product2;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class ProductItemDataSource {

    public final BrateNix activeBrateNix;

    public final List favouriteShoppingListItems;

    public final List trolleyShoppingListItems;

    public ProductItemDataSource(BrateNix activeBrateNix, List favouriteShoppingListItems, List trolleyShoppingListItems) {
        this.activeBrateNix = activeBrateNix;
        this.favouriteShoppingListItems = favouriteShoppingListItems;
        this.trolleyShoppingListItems = trolleyShoppingListItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItemDataSource)) {
            return false;
        }
        ProductItemDataSource productItemDataSource = (ProductItemDataSource) obj;
        BrateNix brateNix = productItemDataSource.activeBrateNix;
        // Fields are compared in declaration order and the check stops at the first mismatch, so
        // the item lists are not compared when the BrateNix values differ.
        return z0_2.g(this.activeBrateNix, brateNix) && z0_2.g(this.favouriteShoppingListItems, productItemDataSource.favouriteShoppingListItems) && z0_2.g(this.trolleyShoppingListItems, productItemDataSource.trolleyShoppingListItems);
    }

    /**
     * Combines the three fields as (brate * 31 + favourites) * 31 + trolley, where a null field
     * adds 0. With all fields null the result is 0; with only two empty lists, each of hash 1, it
     * is (0 + 1) * 31 + 1 = 32.
     */
    public final int hashCode() {
        BrateNix brateNix = this.activeBrateNix;
        int hashCode = (brateNix != null ? brateNix.hashCode() : 0) * 31;
        List list = this.favouriteShoppingListItems;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List list2 = this.trolleyShoppingListItems;
        return hashCode2 + (list2 != null ? list2.hashCode() : 0);
    }

    public final String toString() {
        return "ProductItemDataSource(activeBrateNix=" + this.activeBrateNix + ", favouriteShoppingListItems=" + this.favouriteShoppingListItems + ", trolleyShoppingListItems=" + this.trolleyShoppingListItems + ")";
    }
}
