package app.entities;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Row for one shopping list item. qty is derived once in the constructor and never set
 * directly.
 */
public final class ShoppingListProductData {
    public final String serverId;
    public final boolean requiresSync;
    public final String lastUpdatedRemote;
    public final String status;
    public final long id;
    public final int qty;
    public final long listId;
    public final String productIdOrName;
    public final String type;
    public final String lastSyncedHash;
    public final Integer sortId;

    public ShoppingListProductData(long id, long listId, String productIdOrName, String type, String status, int qty, String serverId, String lastSyncedHash, String lastUpdatedRemote, boolean requiresSync, Integer sortId) {
        a0_2.u("productIdOrName", productIdOrName, "type", type, "status", status);
        this.id = id;
        this.listId = listId;
        this.productIdOrName = productIdOrName;
        this.type = type;
        this.lastSyncedHash = lastSyncedHash;
        this.sortId = sortId;
        this.serverId = serverId;
        this.lastUpdatedRemote = lastUpdatedRemote;
        this.requiresSync = requiresSync;
        this.status = status;
        // A generic item is on the list once or not at all, so a non-zero qty becomes 1
        this.qty = qty != 0 ? z0_2.g(type, "GENERIC") ? 1 : qty : 0;
    }

    // Bits of mask select the default value for the optional arguments
    public ShoppingListProductData(long listId, String productIdOrName, String type, String status, int qty, String serverId, String lastUpdatedRemote, boolean requiresSync, Integer sortId, int mask) {
        // id is always 0 and lastSyncedHash always null here, whatever the mask. Only bits 64
        // (serverId), 256 (lastUpdatedRemote), 512 (requiresSync becomes false) and 1024 (sortId)
        // are read. For example, mask 320 (64 | 256) drops both serverId and lastUpdatedRemote.
        this(0L, listId, productIdOrName, type, status, qty, (mask & 64) != 0 ? null : serverId, (String) null, (mask & 256) != 0 ? null : lastUpdatedRemote, (mask & 512) != 0 ? false : requiresSync, (mask & 1024) != 0 ? null : sortId);
    }

    // Bits of mask select which values are taken from the given item
    public static ShoppingListProductData copy$default(ShoppingListProductData shoppingListProductData, long newListId, String newProductIdOrName, String newType, String newStatus, int newQty, String newServerId, String newLastSyncedHash, String newLastUpdatedRemote, boolean newRequiresSync, Integer newSortId, int mask) {
        // There is no replacement id argument, so clearing bit 1 resets the copy's id to 0 rather
        // than to a new value.
        long id = (mask & 1) != 0 ? shoppingListProductData.id : 0L;
        long listId = (mask & 2) != 0 ? shoppingListProductData.listId : newListId;
        String productIdOrName = (mask & 4) != 0 ? shoppingListProductData.productIdOrName : newProductIdOrName;
        String type = (mask & 8) != 0 ? shoppingListProductData.type : newType;
        String status = (mask & 16) != 0 ? shoppingListProductData.status : newStatus;
        // Bit 32 takes the already derived qty, not the qty first passed in, so a qty that was
        // reduced to 1 stays 1.
        int qty = (mask & 32) != 0 ? shoppingListProductData.qty : newQty;
        String serverId = (mask & 64) != 0 ? shoppingListProductData.serverId : newServerId;
        String lastSyncedHash = (mask & 128) != 0 ? shoppingListProductData.lastSyncedHash : newLastSyncedHash;
        String lastUpdatedRemote = (mask & 256) != 0 ? shoppingListProductData.lastUpdatedRemote : newLastUpdatedRemote;
        boolean requiresSync = (mask & 512) != 0 ? shoppingListProductData.requiresSync : newRequiresSync;
        Integer sortId = (mask & 1024) != 0 ? shoppingListProductData.sortId : newSortId;
        z0_2.r("productIdOrName", productIdOrName);
        z0_2.r("type", type);
        z0_2.r("status", status);
        // The qty is derived again here, so a qty of 0 still yields 0. For example, mask 3 keeps
        // id and listId and takes everything else from the arguments.
        return new ShoppingListProductData(id, listId, productIdOrName, type, status, qty == 0 ? 0 : z0_2.g(type, "GENERIC") ? 1 : qty, serverId, lastSyncedHash, lastUpdatedRemote, requiresSync, sortId);
    }

    public final long getId() {
        return id;
    }

    public final int getQty() {
        return qty;
    }

    public final boolean getRequiresSync() {
        return requiresSync;
    }

    public final String getServerId() {
        return serverId;
    }

    public final String getStatus() {
        return status;
    }

    public final String getLastUpdatedRemote() {
        return lastUpdatedRemote;
    }
}
