/*
 * Ties an inflated product card binding to the delegate that created it. Binding reads the
 * listener through the holder, and the holder's itemView is the binding's root view.
 */
package listedit;

import androidx.recyclerview.widget.RecyclerView;

import app.shoppinglist.binding.ListEditProductCardBindingBase;

public final class ListEditProductViewHolder extends RecyclerView.ViewHolder {
    public final ListEditProductCardBindingBase binding;
    public final ListEditProductDelegate delegate;

    public ListEditProductViewHolder(ListEditProductDelegate delegate, ListEditProductCardBindingBase binding) {
        // The root must come from the binding passed here, so itemView and binding refer to one
        // layout.
        super(binding.getRoot());
        this.delegate = delegate;
        this.binding = binding;
    }
}
