/*
 * Value wrapper around one LayoutItem for an info message. Equality, hash and text form all come
 * from that item alone.
 */
package app.infomessage;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class InfoMessageContent {
    public final LayoutItem layoutItem;

    public InfoMessageContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoMessageContent)) {
            return false;
        }
        InfoMessageContent other = (InfoMessageContent) o;
        if (!z0_2.g(layoutItem, other.layoutItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null layoutItem, which it dereferences directly; like equals, it depends
        // only on that item.
        return layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        return "InfoMessageContent(layoutItem=" + layoutItem + ")";
    }
}
