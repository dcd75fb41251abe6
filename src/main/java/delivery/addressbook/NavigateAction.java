/*
 * Action wrapping the navigation target chosen after a successful address selection; it is
 * compared and hashed by that target alone.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;

import com.dorredor.android.core_navigation.navitems.delivery.OnSuccessfulDeliveryAddressSelectionNavigationItem;

import app.navigation.ScreenArguments;

import com.google.android.play.core.assetpacks.z0_2;

/** Action sent to VM to indicate that we need to navigate */
public final class NavigateAction extends AddressBookSectionItem {
    public final ScreenArguments navigationItem;

    /**
     * Accepts only OnSuccessfulDeliveryAddressSelectionNavigationItem but stores it as
     * ScreenArguments, so readers of navigationItem see the broader type.
     */
    public NavigateAction(@NonNull OnSuccessfulDeliveryAddressSelectionNavigationItem navigationItem) {
        this.navigationItem = navigationItem;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Navigate(navigationItem=");
        sb.append(this.navigationItem);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        return this.navigationItem.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A NavigateEffect with the same item is never equal here, because the instanceof check
        // requires NavigateAction. toString, though, prints the same Navigate( prefix as
        // NavigateEffect.
        boolean z = obj instanceof NavigateAction;
        if (!z) {
            return false;
        }
        if (!z0_2.g(this.navigationItem, ((NavigateAction) obj).navigationItem)) {
            return false;
        }
        return true;
    }
}
