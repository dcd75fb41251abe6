package storesearch.recent;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.InactiveStoreItemBinding;

/**
 * Holds the inactive-store binding and passes binding.getRoot() to super as the item view.
 */
public final class RecentInactiveStoreViewHolder extends RecyclerView.ViewHolder {
    public final InactiveStoreItemBinding binding;

    public RecentInactiveStoreViewHolder(InactiveStoreItemBinding inactiveStoreItemBinding) {
        super(inactiveStoreItemBinding.getRoot());
        this.binding = inactiveStoreItemBinding;
    }
}
