/*
 * Value wrapper around a single LayoutItem, with equality, hash code and text all taken from that
 * item.
 */
package app.promo.center;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class PromoCenterContent {
    public final LayoutItem layoutItem;

    public PromoCenterContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoCenterContent)) {
            return false;
        }
        PromoCenterContent other = (PromoCenterContent) o;
        // Apart from identity, equality rests on z0_2.g applied to the two wrapped items.
        if (!z0_2.g(layoutItem, other.layoutItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on the item directly, so a null layoutItem throws here.
        return layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        // An item printing as X gives "PromoCenterContent(layoutItem=X)".
        return "PromoCenterContent(layoutItem=" + layoutItem + ")";
    }
}
