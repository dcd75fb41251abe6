/*
 * Holds one LayoutItem as a value object whose equality and hash both rest on that item alone, so
 * wrappers of equal items match as map keys and as diff ids.
 */
package home.content;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class LayoutItemContent {
    public final LayoutItem layoutItem;

    public LayoutItemContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutItemContent)) {
            return false;
        }
        if (!z0_2.g(this.layoutItem, ((LayoutItemContent) obj).layoutItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // layoutItem is dereferenced directly, so a null layoutItem makes this throw
        // NullPointerException.
        return this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(layoutItem=" + this.layoutItem + ")";
    }
}
