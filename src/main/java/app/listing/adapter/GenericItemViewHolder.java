/*
 * Wraps a ProductCardView as a RecyclerView row and keeps the given ProductCardDelegate on the
 * holder, so any code holding the row can reach that delegate.
 */
package app.listing.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.product.card.ProductCardView;

public final class GenericItemViewHolder extends RecyclerView.ViewHolder {

    public final ProductCardDelegate delegate;

    public GenericItemViewHolder(ProductCardDelegate productCardDelegate, ProductCardView productCardView) {
        super(productCardView);
        this.delegate = productCardDelegate;
    }
}
