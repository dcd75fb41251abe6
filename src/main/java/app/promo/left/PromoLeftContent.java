/*
 * Wraps one LayoutItem as a value object whose equality, hash and text form all come from that
 * item alone.
 */
package app.promo.left;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class PromoLeftContent {

    public final LayoutItem layoutItem;

    public PromoLeftContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromoLeftContent)) return false;
        PromoLeftContent content = (PromoLeftContent) other;
        // The field comparison is left to z0_2.g; the checks before it only handle identity and
        // type.
        if (!z0_2.g(layoutItem, content.layoutItem)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the item directly, so a null layoutItem makes this throw
        // NullPointerException.
        return layoutItem.hashCode();
    }

    @Override
    public String toString() {
        LayoutItem layoutItem = this.layoutItem;
        return "PromoLeftContent(layoutItem=" + layoutItem + ")";
    }
}
