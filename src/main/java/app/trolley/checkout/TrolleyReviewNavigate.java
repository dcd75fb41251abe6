/*
 * Navigation event carrying a trolley review navigation item. Equality, hash and text all rest on
 * that one item, so two events with equal items count as equal.
 */
package app.trolley.checkout;

import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyReviewNavigate extends CheckoutErrorReviewNavigation {
    public final TrolleyReviewNavigationItem navItem;

    public TrolleyReviewNavigate(TrolleyReviewNavigationItem trolleyReviewNavigationItem) {
        this.navItem = trolleyReviewNavigationItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyReviewNavigate)) {
            return false;
        }
        TrolleyReviewNavigate trolleyReviewNavigate = (TrolleyReviewNavigate) obj;
        // Equality compares navItem alone.
        return z0_2.g(this.navItem, trolleyReviewNavigate.navItem);
    }

    @Override
    public final int hashCode() {
        return this.navItem.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is TrolleyReviewNavigation, not this class's name.
        return "TrolleyReviewNavigation(navItem=" + this.navItem + ")";
    }
}
