/*
 * Holds one LayoutItem as an immutable value for a small promo banner tile. Equality and hashing
 * both rest on that single field, so two instances wrapping equal layout items act as the same key
 * in sets and maps.
 */
package app.home.tiles;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class PromoBannerSmallContent {
    public final LayoutItem layoutItem;

    public PromoBannerSmallContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoBannerSmallContent)) {
            return false;
        }
        return z0_2.g(this.layoutItem, ((PromoBannerSmallContent) obj).layoutItem);
    }

    public final int hashCode() {
        // The constructor does no null check, so a null layoutItem throws here.
        return this.layoutItem.hashCode();
    }

    public final String toString() {
        return "PromoBannerSmallContent(layoutItem=" + this.layoutItem + ")";
    }
}
