/*
 * Pairs one ProductRowBaseBinding with the TrolleyReviewDelegate that created it, and the
 * binding's root becomes the item view. bindViewHolder reads the binding for the views and the
 * delegate for reviewHelper on a tap.
 */
package app.trolley.review2;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.ProductRowBaseBinding;

public final class TrolleyReviewViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ProductRowBaseBinding binding;
    public final TrolleyReviewDelegate delegate;

    public TrolleyReviewViewHolder(TrolleyReviewDelegate trolleyReviewDelegate, ProductRowBaseBinding productRowBaseBinding) {
        super(productRowBaseBinding.getRoot());
        this.delegate = trolleyReviewDelegate;
        this.binding = productRowBaseBinding;
    }
}
