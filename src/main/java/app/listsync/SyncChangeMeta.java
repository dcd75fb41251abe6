/*
 * Value object describing one list-sync change. It holds a local itemId, an optional server id, a
 * product id or generic name, and the ListSyncChange request. equals, hashCode and toString use
 * all five fields in declaration order, but only genericName, productId and syncRequest have
 * getters.
 */
package app.listsync;

import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncUpdateRequest;
import com.google.android.play.core.assetpacks.z0_2;

/* Immutable data carrier */
public final class SyncChangeMeta {
    public final long itemId;
    public final String serverId;
    public final String productId;
    public final String genericName;
    public final ListSyncUpdateRequest.ListSyncChange syncRequest;

    /**
     * Fields are stored exactly as given, with no argument checks, so any of the three strings may
     * be null.
     */
    public SyncChangeMeta(long itemId, String serverId, String productId, String genericName, ListSyncUpdateRequest.ListSyncChange syncRequest) {
        this.itemId = itemId;
        this.serverId = serverId;
        this.productId = productId;
        this.genericName = genericName;
        this.syncRequest = syncRequest;
    }

    public final String getGenericName() {
        return this.genericName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final ListSyncUpdateRequest.ListSyncChange getSyncRequest() {
        return this.syncRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncChangeMeta)) {
            return false;
        }
        SyncChangeMeta that = (SyncChangeMeta) other;
        return this.itemId == that.itemId
            && z0_2.g(this.serverId, that.serverId)
            && z0_2.g(this.productId, that.productId)
            && z0_2.g(this.genericName, that.genericName)
            && z0_2.g(this.syncRequest, that.syncRequest);
    }

    @Override
    public final int hashCode() {
        // The hash chains in declaration order, multiplying by 31 at each step, and a null string
        // counts as 0. For itemId 1 with all strings null: 1, then 31, 961, 29791, and finally
        // syncRequest.hashCode() + 923521. syncRequest is dereferenced without a null check, so it
        // must be non-null for hashCode.
        int result = Long.hashCode(this.itemId);
        String serverId = this.serverId;
        result = (serverId == null ? 0 : serverId.hashCode()) + result * 31;
        String productId = this.productId;
        result = (productId == null ? 0 : productId.hashCode()) + result * 31;
        String gName = this.genericName;
        result = (gName != null ? gName.hashCode() : 0) + result * 31;
        return this.syncRequest.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "SyncChangeMeta(itemId=" + this.itemId + ", serverId=" + this.serverId + ", productId=" + this.productId + ", genericName=" + this.genericName + ", syncRequest=" + this.syncRequest + ")";
    }
}
