/*
 * A checkout event carrying the trolley review navigation item, with equality and hash taken from
 * that item.
 */
package app.checkout7;

import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewNavigationItem;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyReviewNavigate extends CheckoutEvent {
    public final TrolleyReviewNavigationItem navigationItem;

    public TrolleyReviewNavigate(TrolleyReviewNavigationItem trolleyReviewNavigationItem) {
        this.navigationItem = trolleyReviewNavigationItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyReviewNavigate)) {
            return false;
        }
        if (!z0_2.g(this.navigationItem, ((TrolleyReviewNavigate) obj).navigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The item is dereferenced, so an event built with null throws NullPointerException when
        // hashed; toString labels the field navItem.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return "TrolleyReviewNavigate(navItem=" + this.navigationItem + ")";
    }
}
