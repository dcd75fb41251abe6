/*
 * Value holder for a store shown as a recent inactive row. Equality, hash and string form all
 * depend only on store, and the item class uses this object as its id.
 */
package storesearch.recent;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;
import com.google.android.play.core.assetpacks.z0_2;

public final class RecentInactiveStoresDelegateContent {
    public final Store store;

    // Reads Store.Companion so that Store is initialised together with this class.
    static {
        Store.Companion companion = Store.Companion;
    }

    public RecentInactiveStoresDelegateContent(Store store) {
        z0_2.r("store", store);

        this.store = store;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentInactiveStoresDelegateContent)) {
            return false;
        }
        RecentInactiveStoresDelegateContent recentInactiveStoresDelegateContent = (RecentInactiveStoresDelegateContent) obj;
        // Only store takes part in the comparison, so two contents wrapping equal stores count as
        // the same item.
        return !z0_2.g(store, recentInactiveStoresDelegateContent.store) ? false : true;
    }

    public final int hashCode() {
        // store.hashCode() needs a non-null store.
        return store.hashCode();
    }

    public final String toString() {
        return "RecentInactiveStoresDelegateContent(store=" + store + ")";
    }
}
