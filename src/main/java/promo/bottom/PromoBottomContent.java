/*
 * A value wrapper around one LayoutItem. Equality, the hash and the text form all come from that
 * item, so two wrappers compare equal whenever their items do.
 */
package promo.bottom;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class PromoBottomContent {
    public final LayoutItem layoutItem;

    public PromoBottomContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PromoBottomContent)) {
                return false;
            }
            // Once the other object is known to be a wrapper, equality depends only on z0_2.g
            // applied to the two items.
            if (!z0_2.g(this.layoutItem, ((PromoBottomContent) obj).layoutItem)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        return "PromoBottomContent(layoutItem=" + this.layoutItem + ")";
    }
}
