/*
 * Row holder for the load-more layout: it uses the binding's root as the item view and keeps the
 * binding so bind code can reach its child views.
 */
package app.listing.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadMoreBinding;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public final LoadMoreBinding binding;

    public LoadMoreViewHolder(LoadMoreBinding loadMoreBinding) {
        super(loadMoreBinding.getRoot());
        this.binding = loadMoreBinding;
    }
}
