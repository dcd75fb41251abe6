package storesearch.recent;

import androidx.recyclerview.widget.h2_2;

import app.binding4.InactiveStoreItemBinding;

/**
 * Holds the inactive-store binding and passes binding.e to super as the item view.
 */
public final class RecentInactiveStoreViewHolder extends h2_2 {
    public final InactiveStoreItemBinding binding;

    public RecentInactiveStoreViewHolder(InactiveStoreItemBinding inactiveStoreItemBinding) {
        super(inactiveStoreItemBinding.e);
        this.binding = inactiveStoreItemBinding;
    }
}
