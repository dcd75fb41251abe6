/*
 * ErrorDialogConfig variant that carries one ShopSimilarNavigationItem; equality, hashing and text
 * output depend only on that item.
 */
package app.shop;

import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToShopSimilar extends ErrorDialogConfig {
    public final ShopSimilarNavigationItem shopSimilarNavigationItem;

    /**
     * The item is stored without a check, but hashCode calls its hashCode directly, so hashing
     * requires the item to be non-null.
     */
    public NavigateToShopSimilar(ShopSimilarNavigationItem shopSimilarNavigationItem) {
        this.shopSimilarNavigationItem = shopSimilarNavigationItem;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ErrorDialogConfig subtype is unequal even if it holds the same item, because
        // the instanceof check fails first.
        if (!(obj instanceof NavigateToShopSimilar) || !z0_2.g(this.shopSimilarNavigationItem, ((NavigateToShopSimilar) obj).shopSimilarNavigationItem)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.shopSimilarNavigationItem.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateToShopSimilar(shopSimilarNavigationItem=" + this.shopSimilarNavigationItem + ")";
    }
}
