/*
 * Carries the id of an address to select as an AddressAction. Equality and hashing rest on
 * addressId alone, and the text form is labelled Select rather than with the class name.
 */
package app.address2;

import com.google.android.play.core.assetpacks.z0_2;

public final class SelectAddress extends AddressAction {
    public SelectAddress(String addressId) {
        this.addressId = addressId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAddress)) {
            return false;
        }
        return z0_2.g(this.addressId, ((SelectAddress) obj).addressId);
    }

    public final int hashCode() {
        return this.addressId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Select(addressId=");
        sb.append(this.addressId);
        sb.append(")");
        return sb.toString();
    }

    public final String addressId;
}
