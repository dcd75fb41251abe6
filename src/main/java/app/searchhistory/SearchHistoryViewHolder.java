/*
 * Holds one search-history row: the binding's root becomes the holder's itemView, and the owning
 * SearchHistoryDelegate is kept so bindViewHolder can build click listeners from it.
 */
package app.searchhistory;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSearchHistoryLayoutItemBinding;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public final SearchHistoryDelegate adapter;
    public final ProductSearchHistoryLayoutItemBinding binding;

    public SearchHistoryViewHolder(SearchHistoryDelegate adapter, ProductSearchHistoryLayoutItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
