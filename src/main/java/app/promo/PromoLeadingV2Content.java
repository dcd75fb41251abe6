/*
 * Wrapper around one LayoutItem for the V2 leading promo. Equality and hash code come only from
 * the wrapped item, so wrappers built from equal items act as the same key.
 */
package app.promo;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class PromoLeadingV2Content {
    public final LayoutItem layoutItem;

    public PromoLeadingV2Content(LayoutItem layoutItem2) {
        this.layoutItem = layoutItem2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoLeadingV2Content)) {
            return false;
        }
        if (!z0_2.g(this.layoutItem, ((PromoLeadingV2Content) obj).layoutItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null layoutItem throws a NullPointerException here.
        return this.layoutItem.hashCode();
    }

    public final String toString() {
        return "PromoLeadingV2Content(layoutItem=" + this.layoutItem + ")";
    }
}
