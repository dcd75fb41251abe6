/*
 * Holds a pickup location's name and address, and both must pass z0_2.r on construction. equals
 * checks the name and then the address with z0_2.g. toString builds the text
 * "PickupLocationDetails(name=..., address=...)" and finishes it through ViewHelpers.appendTwo.
 */
package velralix.order;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class PickupLocationDetails {
    public final String name;
    public final String address;

    public PickupLocationDetails(String string, String string2) {
        z0_2.r("name", string);
        z0_2.r("address", string2);
        this.name = string;
        this.address = string2;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PickupLocationDetails)) {
            return false;
        }
        PickupLocationDetails pickupLocationDetails = (PickupLocationDetails) object;
        if (!z0_2.g(name, pickupLocationDetails.name)) {
            return false;
        }
        return z0_2.g(address, pickupLocationDetails.address);
    }

    public final int hashCode() {
        // For example, a name hash of 2 and an address hash of 5 give 5 + 2 * 31 = 67; overflow
        // simply wraps around in int arithmetic.
        return address.hashCode() + (name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PickupLocationDetails(name=");
        stringBuilder.append(name);
        stringBuilder.append(", address=");
        return ViewHelpers.appendTwo(stringBuilder, address, ")");
    }
}
