/*
 * Wraps one LayoutItem for the right-side promo; equals and hashCode depend only on that item.
 */
package promo.right;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class PromoRightContent {
    public final LayoutItem layoutItem;

    public PromoRightContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoRightContent)) {
            return false;
        }
        return z0_2.g(this.layoutItem, ((PromoRightContent) obj).layoutItem);
    }

    @Override
    public final int hashCode() {
        // The constructor does not check layoutItem, so this throws NullPointerException when it
        // is null.
        return this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        return "PromoRightContent(layoutItem=" + this.layoutItem + ")";
    }
}
