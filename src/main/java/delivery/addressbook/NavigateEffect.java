/*
 * Effect telling the screen to navigate to the target chosen after a successful address selection.
 * The target is kept as ScreenArguments and is the only input to equality, hashing and the printed
 * form.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;

import com.dorredor.android.core_navigation.navitems.delivery.OnSuccessfulDeliveryAddressSelectionNavigationItem;

import app.navigation.ScreenArguments;

import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateEffect extends DeliveryAddressEffect {
    public final ScreenArguments navigationItem;

    public NavigateEffect(@NonNull OnSuccessfulDeliveryAddressSelectionNavigationItem navigationItem) {
        this.navigationItem = navigationItem;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Navigate(navigationItem=");
        sb.append(this.navigationItem);
        sb.append(")");
        return sb.toString();
    }

    /**
     * navigationItem must be non-null, since it is dereferenced here directly.
     */
    public final int hashCode() {
        return this.navigationItem.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another NavigateEffect with an equal item, never to a NavigateAction.
        boolean z = obj instanceof NavigateEffect;
        if (!z) {
            return false;
        }
        if (!z0_2.g(this.navigationItem, ((NavigateEffect) obj).navigationItem)) {
            return false;
        }
        return true;
    }
}
