/*
 * A checkout event carrying the navigation item for the checkout error review, with equality and
 * hash taken from that item alone.
 */
package app.checkout7;

import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem;

import com.google.android.play.core.assetpacks.z0_2;

public final class ErrorReviewNavigate extends CheckoutEvent {
    public final CheckoutErrorReviewNavigationItem errorReviewNavigationItem;

    public ErrorReviewNavigate(CheckoutErrorReviewNavigationItem checkoutErrorReviewNavigationItem) {
        this.errorReviewNavigationItem = checkoutErrorReviewNavigationItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorReviewNavigate)) {
            return false;
        }
        if (!z0_2.g(this.errorReviewNavigationItem, ((ErrorReviewNavigate) obj).errorReviewNavigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The item is dereferenced directly, so hashing an event built with null throws
        // NullPointerException; toString prints the shorter label ErrorReview.
        return this.errorReviewNavigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorReview(errorReviewNavigationItem=" + this.errorReviewNavigationItem + ")";
    }
}
