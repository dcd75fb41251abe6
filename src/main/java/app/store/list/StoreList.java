/*
 * Value wrapping a list of stores. equals compares the lists through z0_2.g, hashCode uses the
 * list's own hashCode, and toString prints the list.
 */
package app.store.list;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import java.util.List;

public final class StoreList {

    public final List stores;

    public StoreList(List stores) {
        this.stores = stores;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StoreList) && z0_2.g(this.stores, ((StoreList) obj).stores);
    }

    public final int hashCode() {
        // Calls stores.hashCode() directly, so a null list makes this throw NullPointerException.
        return this.stores.hashCode();
    }

    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("StoreList(stores="), this.stores, ")");
    }
}
