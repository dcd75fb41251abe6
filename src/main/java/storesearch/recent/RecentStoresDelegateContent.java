/*
 * Value holder for a recent store row: the store and whether its checkbox is checked. Equality,
 * hash and string form use both fields.
 */
package storesearch.recent;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;
import com.google.android.play.core.assetpacks.z0_2;

public final class RecentStoresDelegateContent {
    public final Store store;
    public final boolean isChecked;

    // Reads Store.Companion so that Store is initialised together with this class.
    static {
        Store.Companion companion = Store.Companion;
    }

    public RecentStoresDelegateContent(Store store, boolean isChecked) {
        this.store = store;
        this.isChecked = isChecked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentStoresDelegateContent)) {
            return false;
        }
        RecentStoresDelegateContent recentStoresDelegateContent = (RecentStoresDelegateContent) obj;
        if (!z0_2.g(store, recentStoresDelegateContent.store)) {
            return false;
        }
        // isChecked takes part, so the same store checked and unchecked gives two unequal
        // contents.
        if (isChecked != recentStoresDelegateContent.isChecked) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a store hash of 10 gives 311 when checked and 310 when not. store must be
        // non-null here.
        return (store.hashCode() * 31) + (isChecked ? 1 : 0);
    }

    public final String toString() {
        return "RecentStoresDelegateContent(store=" + store + ", isChecked=" + isChecked + ")";
    }
}
