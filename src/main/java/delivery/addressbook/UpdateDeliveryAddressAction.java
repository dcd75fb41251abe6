package delivery.addressbook;

import androidx.annotation.NonNull;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import com.google.android.play.core.assetpacks.z0_2;

/** Action sent by view model to indicate the delivery address was updated */
public final class UpdateDeliveryAddressAction extends AddressBookSectionItem {
    public final BrateNix.Delivery newBrateNix;

    public UpdateDeliveryAddressAction(@NonNull BrateNix.Delivery delivery) {
        this.newBrateNix = delivery;
    }

    /**
     * Same text as UpdateDeliveryAddressEffect's toString, so logs do not show which of the two
     * produced it.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDeliveryAddress(newBrateNix=");
        sb.append(this.newBrateNix);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        return this.newBrateNix.hashCode();
    }

    /**
     * Equality and hashCode depend only on newBrateNix, so actions carrying equal deliveries
     * are interchangeable as map or set keys.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof UpdateDeliveryAddressAction;
        if (!z) {
            return false;
        }
        if (!z0_2.g(this.newBrateNix, ((UpdateDeliveryAddressAction) obj).newBrateNix)) {
            return false;
        }
        return true;
    }
}
