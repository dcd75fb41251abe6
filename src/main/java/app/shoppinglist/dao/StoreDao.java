/*
 * Gives data access to stores. It writes a Store inside a traced transaction, reads active stores
 * once through a suspend call, and offers a Flow of the most recent stores that re-runs whenever
 * the Stores table changes. Reads go through StoreQueryTask, whose tag chooses between reading one
 * row and reading a list. The two StoreStatusStatement fields hold the shared update and delete
 * statements.
 */
package app.shoppinglist.dao;

import android.os.CancellationSignal;

import app.persistence.adapters.DaoInsertAdapter;

import com.dorredor.android.core_models.store.storedetails.Store;

import io.sentry.Sentry;
import io.sentry.SpanStatus;

public final class StoreDao {
    public final androidx.room.RoomDatabase database;
    public final DaoInsertAdapter insertAdapter;

    public final StoreStatusStatement deactivateStatement;
    public final StoreStatusStatement deleteStatement;

    public StoreDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(this, database, 11);
        // Tag 0 sets every active store inactive, and tag 1 deletes one store by storeId.
        this.deactivateStatement = new StoreStatusStatement(database, 0);
        this.deleteStatement = new StoreStatusStatement(database, 1);
    }

    /**
     * Returns the delete-by-storeId statement, so a caller must bind storeId at index 1 before
     * running it.
     */
    public final androidx.room.SharedSQLiteStatement getSaveStoreStatement() {
        return this.deleteStatement;
    }

    public final Object getActiveStores(kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Stores WHERE isActive = 1", 0);
        CancellationSignal signal = new CancellationSignal();
        // Tag 0 reads only the first row, so with several active stores just one comes back, and
        // null comes back when none is active.
        StoreQueryTask task = new StoreQueryTask(this, query, 0);
        return t00.e_2.f1(this.database, false, signal, task, continuation);
    }

    /**
     * The stores saved before (each selection stores its store with the time), most recent first,
     * at most limit of them, read again whenever the table changes. Tag 1 reads every row and
     * releases its query when the task is collected.
     */
    public final kotlinx.coroutines.flow.Flow getRecentStores(int limit) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Stores ORDER BY lastUpdatedTime DESC LIMIT ?", 1);
        // limit is widened to long, and SQLite treats a negative LIMIT as no upper bound.
        query.bindLong(1, (long) limit);
        // The same task object runs for every emission, which is why tag 1 does not release its
        // query after each call.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"Stores"}, new StoreQueryTask(this, query, 1));
    }

    public final void insertStore(Store store) {
        io.sentry.ISpan span;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.StoreDao");
        } else {
            span = null;
        }
        androidx.room.RoomDatabase roomDatabase = this.database;
        // Room checks that the caller is not inside a suspending transaction before this blocking
        // transaction starts.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped, while the finally still ends the
            // transaction and finishes the span.
            this.insertAdapter.insert(store);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception exception) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(exception);
            }
            throw exception;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
