/*
 * Holds one search suggestion row: the binding's root becomes the item view, the binding is kept
 * for binds, and the owning delegate is kept so each bind can hand it to the row's click listener.
 */
package app.screen.tag;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.SingleTextBindingBase;

public final class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    /**
     * Passed to the ClickActionListener in SearchSuggestionsDelegate.bindViewHolder, so clicks
     * reach the delegate that created this holder.
     */
    public final SearchSuggestionsDelegate delegate;
    public final SingleTextBindingBase binding;

    public SearchSuggestionViewHolder(SearchSuggestionsDelegate searchSuggestionsDelegate, SingleTextBindingBase singleTextBindingBase) {
        super(singleTextBindingBase.getRoot());
        this.delegate = searchSuggestionsDelegate;
        this.binding = singleTextBindingBase;
    }
}
