/*
 * Adapts PromoBannerSmallContent to the DiffItem contract so a list differ can track the banner
 * tile. The id comes from the layout item's hash, and the content handed back is the wrapper
 * itself.
 */
package app.home.tiles;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class PromoBannerSmallItem implements DiffItem {
    public final PromoBannerSmallContent content;

    public PromoBannerSmallItem(PromoBannerSmallContent promoBannerSmallContent) {
        this.content = promoBannerSmallContent;
    }

    @Override // app.adapter.DiffItem
    public final Object getItemId() {
        // The int is boxed, so two banners with equal layout items get equal ids.
        return this.content.layoutItem.hashCode();
    }

    @Override // app.adapter.DiffItem
    public final DiffResult computeChange(Object other) {
        // other must be non-null. The result is always UNCHANGED, whatever differs.
        ComposeUiHelpers.requireOther(other);
        return ItemChangeKind.UNCHANGED;
    }

    @Override // app.adapter.DiffItem
    public final Object getContent() {
        // Returns the whole wrapper, not the inner layoutItem.
        return this.content;
    }
}
