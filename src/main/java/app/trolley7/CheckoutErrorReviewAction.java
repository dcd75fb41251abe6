/*
 * A UI action that carries the navigation item for the checkout error review screen. Equality and
 * hash depend only on that item, so two actions built from equal items behave as one in
 * comparisons.
 */
package app.trolley7;

import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import app.navigation.ScreenArguments;
import text.TextHelpers;

/**
 * Navigate to the checkout error review screen.
 */
public final class CheckoutErrorReviewAction extends TrolleyUiAction {
    /**
     * Declared as ScreenArguments, so the CheckoutErrorReviewNavigationItem passed in is held
     * through that wider type.
     */
    public final ScreenArguments navItem;

    public CheckoutErrorReviewAction(CheckoutErrorReviewNavigationItem checkoutErrorReviewNavigationItem) {
        this.navItem = checkoutErrorReviewNavigationItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CheckoutErrorReviewAction)) {
            return false;
        } else {
            CheckoutErrorReviewAction other = (CheckoutErrorReviewAction) obj;
            return z0_2.g(navItem, other.navItem);
        }
    }

    public final int hashCode() {
        // Reads navItem directly, so an action built with null throws NullPointerException here.
        return navItem.hashCode();
    }

    public final String toString() {
        // The text starts with CheckoutErrorReview, not the class name, and
        // TextHelpers.appendValue receives the closing bracket as its last argument.
        return TextHelpers.appendValue(new StringBuilder("CheckoutErrorReview(navItem="), navItem, ")");
    }
}
