/*
 * Value wrapper around one LayoutItem; equals, hashCode and toString all depend on that item
 * alone.
 */
package app.ui.multiline;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class MultiLineButtonContent {

    public final LayoutItem layoutItem;

    public MultiLineButtonContent(LayoutItem layoutItem) {
        // Stored without a check, so a null item is accepted here.
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiLineButtonContent)) {
            return false;
        }
        MultiLineButtonContent multiLineButtonContent = (MultiLineButtonContent) obj;
        if (!z0_2.g(this.layoutItem, multiLineButtonContent.layoutItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null layoutItem makes this throw NullPointerException.
        return this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        // For an item that prints as X, the result is "MultiLineButtonContent(layoutItem=X)".
        return "MultiLineButtonContent(layoutItem=" + this.layoutItem + ")";
    }
}
