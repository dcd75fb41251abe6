/*
 * Holds one inflated error-review product row and the ErrorProductDelegate that created it;
 * bindViewHolder reads both to fill the row, and ErrorProductClickListener passes the binding's
 * root view to the callbacks.
 */
package app.checkout.review;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.trolley.databinding.CheckoutErrorReviewProductBinding;

public final class ErrorProductViewHolder extends RecyclerView.ViewHolder {
    public final CheckoutErrorReviewProductBinding binding;
    public final ErrorProductDelegate delegate;

    public ErrorProductViewHolder(ErrorProductDelegate errorProductDelegate, CheckoutErrorReviewProductBinding stepperCardBinding) {
        super(stepperCardBinding.getRoot());
        this.delegate = errorProductDelegate;
        this.binding = stepperCardBinding;
    }
}
