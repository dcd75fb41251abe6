package app.checkout.review;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.ProductDetailsBindingBase;

public final class ErrorSectionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ProductDetailsBindingBase binding;
    public final CheckoutReviewSectionHeaderDelegate delegate;

    /**
     * Holds the section header binding and the delegate whose callbacks its click listeners call.
     */
    public ErrorSectionViewHolder(CheckoutReviewSectionHeaderDelegate checkoutReviewSectionHeaderDelegate, ProductDetailsBindingBase productDetailsBindingBase) {
        super(productDetailsBindingBase.getRoot());
        this.delegate = checkoutReviewSectionHeaderDelegate;
        this.binding = productDetailsBindingBase;
    }
}
