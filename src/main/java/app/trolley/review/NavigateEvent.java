/*
 * Review event that carries a navigation target, with equality, hashing and text form all built
 * from that single field, so two events with equal targets compare and hash alike.
 */
package app.trolley.review;

import com.dorredor.android.trolley.ui.order_summary.OrderSummaryNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;

public final class NavigateEvent extends TrolleyReviewEvent {
    /**
     * Declared as ScreenArguments, yet the constructor fills it only from an
     * OrderSummaryNavigationItem.
     */
    public final ScreenArguments navigationItem;
    
    public NavigateEvent(OrderSummaryNavigationItem navigationItem) {
        super();
        this.navigationItem = navigationItem;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateEvent)) {
            return false;
        }
        NavigateEvent other = (NavigateEvent) object;
        // Equality rests only on the z0_2.g result for the two navigation items; no other state
        // takes part.
        if (!z0_2.g(this.navigationItem, other.navigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the item directly, so a null item throws NullPointerException here.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Navigate(navigationItem=");
        builder.append(this.navigationItem);
        builder.append(")");
        return builder.toString();
    }
}
