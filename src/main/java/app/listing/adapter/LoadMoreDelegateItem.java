/*
 * Adapter item wrapping one LoadMoreDelegateContent. getContent returns the class object, so all
 * load-more items report the same value. getItemId returns the content itself, which differs
 * whenever isLoading or errorText differ.
 */
package app.listing.adapter;

import app.adapter.AdapterDelegateItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;

import app.compose.helpers.ComposeUiHelpers;

/**
 * Adapter item for the load more row.
 */
public final class LoadMoreDelegateItem implements AdapterDelegateItem {

    public final LoadMoreDelegateContent content;

    public LoadMoreDelegateItem(LoadMoreDelegateContent loadMoreDelegateContent) {
        this.content = loadMoreDelegateContent;
    }

    @Override
    public final Object getContent() {
        return LoadMoreDelegateItem.class;
    }

    @Override
    public final DiffResult diff(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        // Reports UNCHANGED for every other item that ComposeUiHelpers.requireOther lets through.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }
}
