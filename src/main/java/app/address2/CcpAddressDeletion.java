/*
 * Wraps one colWebStoreId string as an immutable value that is passed to z0_2.r on construction.
 * Equality, hashing and the text form all derive from that one field, so two instances with the
 * same id behave as the same key in sets and maps.
 */
package app.address2;

import com.google.android.play.core.assetpacks.z0_2;

public final class CcpAddressDeletion {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CcpAddressDeletion)) {
            return false;
        }
        return z0_2.g(this.colWebStoreId, ((CcpAddressDeletion) obj).colWebStoreId);
    }

    public final int hashCode() {
        return this.colWebStoreId.hashCode();
    }

    public final String toString() {
        return "CcpAddressDeletion(colWebStoreId=" + this.colWebStoreId + ")";
    }

    public CcpAddressDeletion(String str) {
        z0_2.r("colWebStoreId", str);
        this.colWebStoreId = str;
    }

    public final String colWebStoreId;
}
