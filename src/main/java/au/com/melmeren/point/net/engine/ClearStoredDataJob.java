/*
 * Runs as a coroutine body that wipes the SDK's saved state in a set order: the shared client's
 * preferences, then the two zone tables, then every notifications table, and only then the
 * dispatcher's reset. Both invoke arguments are ignored, and the result is always Unit.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import au.com.melmeren.point.data.RainbowNotificationsDb;

import dispatch.TaskDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of an SDK reset: forgets the stored settings, zone state and pending
 * notifications, then tells the dispatcher that the reset is done.
 */
public final class ClearStoredDataJob implements Function2 {
    public final Context context;
    public final TaskDispatcher dispatcher;

    /**
     * The continuation argument is accepted but not stored.
     */
    public ClearStoredDataJob(Context context, TaskDispatcher dispatcher, Continuation continuation) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LocationStore.provider.getSharedClient(context).preferences.edit().clear().apply();
        LocalDataStore store = LocalDataStore.getInstance(context);
        // The zone rows are deleted under the store's lock, and only while its database is open; a
        // closed or null database skips them, but the other stores are still cleared.
        synchronized (store.lock) {
            if (store.database != null && store.database.isOpen()) {
                store.database.delete("table_mrt_zones", null, null);
                store.database.delete("table_disabled_zones", null, null);
            }
        }
        RainbowNotificationsDb.getInstance(context).clearAllTables();
        // This is called after every clear has been issued, so the dispatcher is told of the reset
        // last.
        dispatcher.resetAfterError(null);
        return Unit.INSTANCE;
    }
}
