/*
 * Offers two constructors, one of which passes the given StorageManager to z0_2.r before use.
 */
package app.list.model2;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class ListStore {

    public ListStore() {
        ColumnSpan span = ColumnSpan.WIDTH_FULL;
    }

    public ListStore(StorageManager storageManager) {
        z0_2.r("storageManager", storageManager);
        // The cast requires the LockBasedStorageManager implementation; any other StorageManager
        // throws ClassCastException here.
        LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) storageManager;
        lockBasedStorageManager.createCacheWithNotNullValues();
    }
}
