/*
 * Adapts a PromoBannerLargeContent to the DiffItem contract. The content it reports is the layout
 * item's hash code, its id is the wrapped content object, and computeChange returns UNCHANGED
 * whenever requireOther returns.
 */
package app.home2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class PromoBannerLargeItem implements DiffItem
{
    public final PromoBannerLargeContent content;
    
    public PromoBannerLargeItem(final PromoBannerLargeContent content) {
        this.content = content;
    }
    
    @Override
    public Object getContent() {
        return this.content.layoutItem.hashCode();
    }
    
    @Override
    public DiffResult computeChange(final Object o) {
        ComposeUiHelpers.requireOther(o);
        // A banner never reports a partial change. Two banners count as different only through
        // their content or id.
        return ItemChangeKind.UNCHANGED;
    }
    
    @Override
    public Object getItemId() {
        return this.content;
    }
}
