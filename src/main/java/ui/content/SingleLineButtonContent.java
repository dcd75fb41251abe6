/*
 * Value wrapper around one LayoutItem. Equality, hashing and text all delegate to that item, so
 * two wrappers of equal layout items are interchangeable.
 */
package ui.content;

import com.dorredor.android.core_models.home.LayoutItem;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLineButtonContent {
    public final LayoutItem layoutItem;

    public SingleLineButtonContent(LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleLineButtonContent)) {
            return false;
        }
        SingleLineButtonContent that = (SingleLineButtonContent) other;
        // Equality depends only on the layout item, matching hashCode. SingleLineButtonAdapter
        // returns this content as its item id, so two items are treated as the same when their
        // layout items are equal.
        return Intrinsics.areEqual(this.layoutItem, that.layoutItem);
    }

    @Override
    public final int hashCode() {
        return this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        // The text repeats the layout item's own toString inside the wrapper name.
        return "SingleLineButtonContent(layoutItem=" + this.layoutItem + ')';
    }
}
