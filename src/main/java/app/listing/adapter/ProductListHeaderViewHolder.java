/*
 * Row holder for the count header: it uses the TextBinding's root as the item view and keeps the
 * binding for binding code.
 */
package app.listing.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBinding;

public final class ProductListHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextBinding binding;

    public ProductListHeaderViewHolder(TextBinding textBinding) {
        super(textBinding.getRoot());
        this.binding = textBinding;
    }
}
