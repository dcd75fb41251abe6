/*
 * Immutable data for the substitute list header: a title string resource and a flag for the modify
 * link, both read by SubstituteHeaderDelegate when binding.
 */
package app.trolley.review2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class SubstituteHeaderItem implements DiffItem {
    public final boolean showModify;
    public final int titleRes;

    public SubstituteHeaderItem(int titleRes, boolean showModify) {
        this.titleRes = titleRes;
        this.showModify = showModify;
    }

    @Override // app.adapter.DiffItem
    public final Object getContent() {
        // The content is titleRes boxed as an Integer, so two headers built with the same title
        // resource have equal content.
        return Integer.valueOf(this.titleRes);
    }

    @Override // app.adapter.DiffItem
    public final DiffResult computeChange(Object obj) {
        // Whatever other holds after requireOther, the result is always UNCHANGED, so this header
        // never reports a change.
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override // app.adapter.DiffItem
    public final Object getItemId() {
        // The object itself serves as its id, and with no equals of its own here, id matching is
        // by reference.
        return this;
    }
}
