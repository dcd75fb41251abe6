/*
 * Value wrapper for one home-layout item shown as the link-Sydarex tile, with equality, hash and
 * text all derived from that item.
 */
package home.sydarex.delegate;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class LinkSydarexTileContent {
    public final LayoutItem layoutItem;

    public LinkSydarexTileContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkSydarexTileContent)) {
            return false;
        }
        return z0_2.g(this.layoutItem, ((LinkSydarexTileContent) obj).layoutItem);
    }

    public final int hashCode() {
        // Calls the item's hashCode directly, so the item must be non-null here even though the
        // constructor accepts any value.
        return this.layoutItem.hashCode();
    }

    public final String toString() {
        return "LinkSydarexTileContent(layoutItem=" + this.layoutItem + ")";
    }
}
