/*
 * Navigation action wrapping an address action, compared through z0_2.g on that action and hashed
 * by it.
 */
package app.navigation.actions;

import app.address2.AddressAction;
import app.address2.SelectAddress;
import app.navigation.actions.NavigationAction;
import com.google.android.play.core.assetpacks.z0_2;

public final class OfferDeliveryAddressCallback extends NavigationAction {
    public final AddressAction action;

    /**
     * The field is typed AddressAction, but this only constructor accepts a SelectAddress, so the
     * stored action is always a SelectAddress.
     */
    public OfferDeliveryAddressCallback(SelectAddress selectAddress) {
        this.action = selectAddress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDeliveryAddressCallback)) {
            return false;
        }
        if (!z0_2.g(this.action, ((OfferDeliveryAddressCallback) obj).action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        return "OfferDeliveryAddressCallback(action=" + this.action + ")";
    }
}
