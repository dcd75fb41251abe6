/*
 * Value holding a store id and an integer status, either of which may be null; equals compares
 * both fields through z0_2.g, and hashCode and toString use the same two fields.
 */
package app.storestatus;

import com.google.android.play.core.assetpacks.z0_2;

public final class StoreStatus {
    public final String storeId;
    public final Integer status;

    public StoreStatus(String storeId, Integer status) {
        this.storeId = storeId;
        this.status = status;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StoreStatus))
            return false;
        StoreStatus that = (StoreStatus) other;
        if (!z0_2.g(this.storeId, that.storeId))
            return false;
        return z0_2.g(this.status, that.status);
    }

    public final int hashCode() {
        // Null fields count as 0, so a null id with status 1 gives 0 * 31 + 1 = 1.
        int result = storeId == null ? 0 : storeId.hashCode();
        return result * 31 + (status == null ? 0 : status.hashCode());
    }

    public final String toString() {
        return "StoreStatus(storeId=" + this.storeId + ", status=" + this.status + ")";
    }
}
