/*
 * Routes a click on an error-review product row to one of two callbacks on ErrorProductDelegate.
 * The callback is chosen by an int kind that is fixed at construction. bindViewHolder builds one
 * instance per button with the holder and item of that bind, so each click reports the row's root
 * view and the item as it was bound.
 */
package app.checkout.review;

import android.view.View;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function2;

public final class ErrorProductClickListener implements View.OnClickListener {
    /**
     * Kind 0 selects onRemoveClick; every other value selects onQuantityChange.
     */
    public final int kind;
    public final ErrorProductDelegate delegate;
    public final ErrorProductViewHolder section;
    public final CheckoutReviewProductItem product;

    public ErrorProductClickListener(ErrorProductDelegate errorProductDelegate, ErrorProductViewHolder errorProductViewHolder, CheckoutReviewProductItem checkoutReviewProductItem, int kind) {
        this.kind = kind;
        this.delegate = errorProductDelegate;
        this.section = errorProductViewHolder;
        this.product = checkoutReviewProductItem;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CheckoutReviewProductItem checkoutReviewProductItem = this.product;
        ErrorProductViewHolder errorProductViewHolder = this.section;
        ErrorProductDelegate errorProductDelegate = this.delegate;

        switch (kind) {
            case 0:
                z0_2.r("this$0", errorProductDelegate);
                z0_2.r("this$1", errorProductViewHolder);
                z0_2.r("$item", checkoutReviewProductItem);

                Function2 binaryF2 = errorProductDelegate.onRemoveClick;
                // The callback gets the holder's root view rather than the clicked view, so both
                // kinds report the whole row.
                View root = errorProductViewHolder.binding.getRoot();
                z0_2.q("binding.root", root);
                binaryF2.invoke(root, checkoutReviewProductItem);
                return;
            default:
                z0_2.r("this$0", errorProductDelegate);
                z0_2.r("this$1", errorProductViewHolder);
                z0_2.r("$item", checkoutReviewProductItem);

                // Reached for any kind other than 0, such as the 1 that bindViewHolder passes for
                // the remove button.
                Function2 binaryF1 = errorProductDelegate.onQuantityChange;
                View root2 = errorProductViewHolder.binding.getRoot();
                z0_2.q("binding.root", root2);
                binaryF1.invoke(root2, checkoutReviewProductItem);
                return;
        }
    }
}
