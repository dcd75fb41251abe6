/*
 * Immutable shopping-list row. It holds a numeric id, a name and a type that pass through z0_2.r
 * on every build, an active flag, and optional local, remote and server identifiers. Two helpers
 * build instances from a bit mask: the secondary constructor swaps in defaults, and copy$default
 * keeps chosen fields from an existing entity.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import hashing.HashUtils;

public final class ShoppingListEntity {
    public final long id;
    public final boolean isActive;
    public final String localVersion;
    public final String name;
    public final String remoteVersion;
    public final String serverId;
    public final String type;

    public ShoppingListEntity(long id, String name, String type, boolean isActive, String localVersion, String remoteVersion, String serverId) {
        z0_2.r("name", name);
        z0_2.r("type", type);
        this.id = id;
        this.name = name;
        this.type = type;
        this.isActive = isActive;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
        this.serverId = serverId;
    }

    // Set bits in mask select the default for id, localVersion, remoteVersion and serverId.
    public ShoppingListEntity(long id, String name, String type, boolean isActive, String localVersion, String remoteVersion, String serverId, int mask) {
        // For example, mask 65 (1 + 64) yields id 0 and serverId null and keeps the other
        // arguments. Bits 2, 4 and 8 have no effect here.
        this((mask & 1) != 0 ? 0L : id, name, type, isActive, (mask & 16) != 0 ? null : localVersion,
                (mask & 32) != 0 ? null : remoteVersion, (mask & 64) != 0 ? null : serverId);
    }

    // Set bits in mask keep the value from shoppingListEntity instead of the argument.
    public static ShoppingListEntity copy$default(ShoppingListEntity shoppingListEntity, String name, String type, boolean isActive, String localVersion, String remoteVersion, String serverId, int mask) {
        // id is not a parameter. It is copied from the source only when bit 1 is set; otherwise
        // the copy gets 0.
        long id = (mask & 1) != 0 ? shoppingListEntity.id : 0L;
        // For example, mask 125 (every bit from 1 to 64 except 2) keeps every field from the
        // source but takes name from the argument.
        if ((mask & 2) != 0) {
            name = shoppingListEntity.name;
        }
        if ((mask & 4) != 0) {
            type = shoppingListEntity.type;
        }
        if ((mask & 8) != 0) {
            isActive = shoppingListEntity.isActive;
        }
        if ((mask & 16) != 0) {
            localVersion = shoppingListEntity.localVersion;
        }
        if ((mask & 32) != 0) {
            remoteVersion = shoppingListEntity.remoteVersion;
        }
        if ((mask & 64) != 0) {
            serverId = shoppingListEntity.serverId;
        }
        shoppingListEntity.getClass();
        // name and type go through z0_2.r after merging, since either may come from the arguments
        // rather than the source.
        z0_2.r("name", name);
        z0_2.r("type", type);
        return new ShoppingListEntity(id, name, type, isActive, localVersion, remoteVersion, serverId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingListEntity)) {
            return false;
        }
        ShoppingListEntity shoppingListEntity = (ShoppingListEntity) other;
        // Compares id and isActive directly and the five strings through z0_2.g, stopping at the
        // first difference.
        return this.id == shoppingListEntity.id && z0_2.g(this.name, shoppingListEntity.name) && z0_2.g(this.type, shoppingListEntity.type) && this.isActive == shoppingListEntity.isActive && z0_2.g(this.localVersion, shoppingListEntity.localVersion) && z0_2.g(this.remoteVersion, shoppingListEntity.remoteVersion) && z0_2.g(this.serverId, shoppingListEntity.serverId);
    }

    @Override
    public final int hashCode() {
        // The hash of id, times 31, is folded with name and then type through
        // HashUtils.combineHash, with 31 as the last argument.
        int combineHash = HashUtils.combineHash(this.type, HashUtils.combineHash(this.name, Long.hashCode(this.id) * 31, 31), 31);
        int active = this.isActive ? 1 : 0;
        // isActive adds 1 when true and 0 when false, not the 1231 or 1237 that Boolean.hashCode
        // gives.
        int activeHash = (combineHash + (active != 0 ? 1 : active)) * 31;
        String localVersion = this.localVersion;
        int localVersionHash = (activeHash + (localVersion == null ? 0 : localVersion.hashCode())) * 31;
        String remoteVersion = this.remoteVersion;
        int remoteVersionHash = (localVersionHash + (remoteVersion == null ? 0 : remoteVersion.hashCode())) * 31;
        String serverId = this.serverId;
        // serverId is added last, without a multiply by 31.
        return remoteVersionHash + (serverId != null ? serverId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendStringAndSuffix(new StringBuilder("ShoppingListEntity(id=").append(this.id).append(", name=").append(this.name)
                .append(", type=").append(this.type).append(", isActive=").append(this.isActive).append(", localVersion=").append(this.localVersion)
                .append(", remoteVersion=").append(this.remoteVersion).append(", serverId="), this.serverId, ")");
    }
}
