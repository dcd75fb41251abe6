/*
 * Value wrapper around one LayoutItem. hashCode and toString use the item, and equals holds for
 * the same instance or when z0_2.g accepts the two items.
 */
package app.misatix;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class DalreVelV2DelegateContent {
    public final LayoutItem layoutItem;

    public DalreVelV2DelegateContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null layoutItem. DalreVelV2DelegateItem uses this hash
        // as its content value.
        return this.layoutItem.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalreVelV2DelegateContent)) {
            return false;
        }
        DalreVelV2DelegateContent dalreVelV2DelegateContent = (DalreVelV2DelegateContent) other;
        if (z0_2.g(this.layoutItem, dalreVelV2DelegateContent.layoutItem)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "DalreVelV2DelegateContent(layoutItem=" + this.layoutItem + ")";
    }
}
