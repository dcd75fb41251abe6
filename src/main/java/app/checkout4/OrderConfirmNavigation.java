/*
 * Navigation event that carries the item for the order-confirm screen, with equality and hashing
 * based on that item.
 */
package app.checkout4;

import com.dorredor.android.trolley.ui.order_confirm.OrderConfirmNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

import app.navigation.ScreenArguments;

public final class OrderConfirmNavigation extends NavigationEvent {
    public final ScreenArguments navigationItem;

    public OrderConfirmNavigation(OrderConfirmNavigationItem navigationItem) {
        super();
        // The field is typed ScreenArguments, so the order-confirm item type has to be assignable
        // to it; equals and hashCode use that stored object.
        this.navigationItem = navigationItem;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof OrderConfirmNavigation)) {
            return false;
        }

        if(!z0_2.g(this.navigationItem, ((OrderConfirmNavigation)other).navigationItem)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the item directly, so a null item throws NullPointerException.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("OrderConfirmNavigation(navigationItem="), this.navigationItem, ")");
    }
}
