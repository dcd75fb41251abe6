/*
 * Holds one add-to-list row: the binding's root becomes the item view and the binding is kept for
 * binds.
 */
package app.screen.tag;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.AbstractSearchTermBinding;

public final class SearchTermAddToListViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    /**
     * Passed to the button's ClickActionListener on each bind, so clicks reach the delegate that
     * created this holder.
     */
    public final SearchTermAddToListDelegate delegate;

    public final AbstractSearchTermBinding binding;

    public SearchTermAddToListViewHolder(SearchTermAddToListDelegate searchTermAddToListDelegate, AbstractSearchTermBinding abstractSearchTermBinding) {
        super(abstractSearchTermBinding.getRoot());
        this.delegate = searchTermAddToListDelegate;
        this.binding = abstractSearchTermBinding;
    }
}
