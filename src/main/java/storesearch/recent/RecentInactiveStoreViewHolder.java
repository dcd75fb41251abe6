package storesearch.recent;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.InactiveStoreItemBinding;

/**
 * Holds the inactive-store binding and passes binding.e to super as the item view.
 */
public final class RecentInactiveStoreViewHolder extends RecyclerView.ViewHolder {
    public final InactiveStoreItemBinding binding;

    public RecentInactiveStoreViewHolder(InactiveStoreItemBinding inactiveStoreItemBinding) {
        super(inactiveStoreItemBinding.e);
        this.binding = inactiveStoreItemBinding;
    }
}
