/*
 * Holds one inflated section header binding together with the CheckoutReviewSectionHeaderDelegate
 * that owns it. ErrorSectionClickListener reads the root view from the binding and the callbacks
 * from the delegate.
 */
package app.checkout.review;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.trolley.databinding.CheckoutErrorReviewSectionHeaderBinding;

public final class ErrorSectionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CheckoutErrorReviewSectionHeaderBinding binding;
    public final CheckoutReviewSectionHeaderDelegate delegate;

    public ErrorSectionViewHolder(CheckoutReviewSectionHeaderDelegate checkoutReviewSectionHeaderDelegate, CheckoutErrorReviewSectionHeaderBinding productDetailsBindingBase) {
        super(productDetailsBindingBase.getRoot());
        this.delegate = checkoutReviewSectionHeaderDelegate;
        this.binding = productDetailsBindingBase;
    }
}
