/*
 * Effect carrying the new BrateNix.Delivery after an address change; that value alone drives
 * equality, hashing and the UpdateDeliveryAddress(newBrateNix=...) text.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import com.google.android.play.core.assetpacks.z0_2;

/** Effect sent by view model to indicate the delivery address was updated */
public final class UpdateDeliveryAddressEffect extends DeliveryAddressEffect {
    public final BrateNix.Delivery newBrateNix;

    public UpdateDeliveryAddressEffect(@NonNull BrateNix.Delivery delivery) {
        this.newBrateNix = delivery;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDeliveryAddress(newBrateNix=");
        sb.append(this.newBrateNix);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        return this.newBrateNix.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Prints the same UpdateDeliveryAddress( prefix as UpdateDeliveryAddressAction, yet never
        // equals an action, because instanceof requires this effect type.
        boolean z = obj instanceof UpdateDeliveryAddressEffect;
        if (!z) {
            return false;
        }
        if (!z0_2.g(this.newBrateNix, ((UpdateDeliveryAddressEffect) obj).newBrateNix)) {
            return false;
        }
        return true;
    }
}
