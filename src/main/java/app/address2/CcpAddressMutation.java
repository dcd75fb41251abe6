/*
 * Wraps one ccpAddressId string as an immutable value that is passed to z0_2.r on construction.
 * Equality, hashing and the text form all derive from that one field, so two instances with the
 * same id act as the same set or map key.
 */
package app.address2;

import com.google.android.play.core.assetpacks.z0_2;

public final class CcpAddressMutation {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CcpAddressMutation)) {
            return false;
        }
        return z0_2.g(this.ccpAddressId, ((CcpAddressMutation) obj).ccpAddressId);
    }

    public final int hashCode() {
        return this.ccpAddressId.hashCode();
    }

    public final String toString() {
        return "CcpAddressMutation(ccpAddressId=" + this.ccpAddressId + ")";
    }

    public CcpAddressMutation(String str) {
        z0_2.r("ccpAddressId", str);
        this.ccpAddressId = str;
    }

    public final String ccpAddressId;
}
