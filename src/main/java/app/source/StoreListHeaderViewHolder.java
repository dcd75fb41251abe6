/*
 * Keeps the single-text binding for a store list header row so StoreListHeaderDelegate can set its
 * label on bind.
 */
package app.source;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.SingleTextBindingBase;

public final class StoreListHeaderViewHolder extends RecyclerView.ViewHolder
{
    public final SingleTextBindingBase binding;

    public StoreListHeaderViewHolder(SingleTextBindingBase binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
