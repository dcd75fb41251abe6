/*
 * Routes a click on a checkout review section header to one of two Function2 callbacks on
 * CheckoutReviewSectionHeaderDelegate, chosen by an int kind fixed at construction. Each instance
 * captures the holder and the header item, so the callback receives that holder's root view and
 * the item it was built with.
 */
package app.checkout.review;

import android.view.View;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function2;

public final class ErrorSectionClickListener implements View.OnClickListener {
    /**
     * Kind 0 selects quantityFormatter; any other value selects checkoutActions.
     */
    public final int kind;
    public final CheckoutReviewSectionHeaderDelegate delegate;
    public final ErrorSectionViewHolder holder;
    public final CheckoutReviewSectionHeaderItem product;

    public ErrorSectionClickListener(CheckoutReviewSectionHeaderDelegate checkoutReviewSectionHeaderDelegate, ErrorSectionViewHolder errorSectionViewHolder, CheckoutReviewSectionHeaderItem checkoutReviewSectionHeaderItem, int kind) {
        this.kind = kind;
        this.delegate = checkoutReviewSectionHeaderDelegate;
        this.holder = errorSectionViewHolder;
        this.product = checkoutReviewSectionHeaderItem;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CheckoutReviewSectionHeaderItem checkoutReviewSectionHeaderItem = this.product;
        ErrorSectionViewHolder errorSectionViewHolder = this.holder;
        CheckoutReviewSectionHeaderDelegate checkoutReviewSectionHeaderDelegate = this.delegate;

        switch (kind) {
            case 0:
                z0_2.r("this$0", checkoutReviewSectionHeaderDelegate);
                z0_2.r("this$1", errorSectionViewHolder);
                z0_2.r("$item", checkoutReviewSectionHeaderItem);

                Function2 binaryF2 = checkoutReviewSectionHeaderDelegate.quantityFormatter;
                // The root of the whole header binding is passed, not the view that was clicked,
                // so the callback cannot tell which child was tapped.
                View root = errorSectionViewHolder.binding.getRoot();
                z0_2.q("binding.root", root);
                binaryF2.invoke(root, checkoutReviewSectionHeaderItem);
                return;
            default:
                z0_2.r("this$0", checkoutReviewSectionHeaderDelegate);
                z0_2.r("this$1", errorSectionViewHolder);
                z0_2.r("$item", checkoutReviewSectionHeaderItem);

                // This branch differs from the one above only in the callback it reads; the
                // arguments are the same root view and item.
                Function2 binaryF1 = checkoutReviewSectionHeaderDelegate.checkoutActions;
                View root2 = errorSectionViewHolder.binding.getRoot();
                z0_2.q("binding.root", root2);
                binaryF1.invoke(root2, checkoutReviewSectionHeaderItem);
                return;
        }
    }
}
