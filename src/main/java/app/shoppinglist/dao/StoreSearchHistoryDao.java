/*
 * Keeps the store search history. saveAndRemove writes a new entry and then runs a second shared
 * statement with a limit. getSearchHistory exposes the newest entries as a Flow that re-runs when
 * the StoreSearchHistory table changes. The writes block the caller, and each sits in its own Room
 * transaction, traced on a Sentry child span when a parent span exists.
 */
package app.shoppinglist.dao;

import app.persistence.DatabaseTask;
import app.persistence.adapters.DaoInsertAdapter;
import app.persistence.adapters.DaoSharedStatement;

import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem;

import io.sentry.Sentry;
import io.sentry.SpanStatus;

public final class StoreSearchHistoryDao {
    /**
     * saveAndRemove acquires and releases this statement for each use and binds the limit at index
     * 1.
     */
    public final DaoSharedStatement deleteStatement;
    public final androidx.room.RoomDatabase database;
    public final DaoInsertAdapter insertAdapter;

    public StoreSearchHistoryDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(this, database, 12);
        this.deleteStatement = new DaoSharedStatement(this, database, 5);
    }

    /**
     * Inserts the item, then runs deleteStatement with limit at index 1. The two steps are
     * separate begin/commit/end transactions, each with its own span.
     */
    public static void saveAndRemove(StoreSearchHistoryDao dao, StoreSearchHistoryItem storeSearchHistoryDoa, int limit) {
        io.sentry.ISpan insertSpan;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        // Starts null and is only set in the second half, after the insert's transaction has
        // ended.
        io.sentry.ISpan deleteSpan = null;
        if (parentSpan != null) {
            insertSpan = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.StoreSearchHistoryDao");
        } else {
            insertSpan = null;
        }
        androidx.room.RoomDatabase roomDatabase = dao.database;
        // Room checks this before each of the two blocking transactions in this method.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            dao.insertAdapter.insert(storeSearchHistoryDoa);
            roomDatabase.setTransactionSuccessful();
            if (insertSpan != null) {
                insertSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception exception) {
            if (insertSpan != null) {
                insertSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                insertSpan.setThrowable((Throwable) exception);
            }
            // An insert failure is rethrown after the span is marked, so the delete step never
            // runs.
            throw exception;
        } finally {
            // The insert's transaction is fully ended here, so its commit stands even if the
            // delete later fails.
            roomDatabase.endTransaction();
            if (insertSpan != null) {
                insertSpan.finish();
            }
        }
        // This is a fresh Sentry.getSpan() call, so the delete's span can have a different parent from the
        // insert's.
        io.sentry.ISpan secondParentSpan = Sentry.getSpan();
        if (secondParentSpan != null) {
            deleteSpan = secondParentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.StoreSearchHistoryDao");
        }
        roomDatabase.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = dao.deleteStatement;
        androidx.sqlite.db.SupportSQLiteStatement sQLiteStatement = sharedSQLiteStatement.acquire();
        // limit is widened to long, so 20 binds as 20L, and it is bound before the transaction begins.
        sQLiteStatement.bindLong(1, (long) limit);
        roomDatabase.beginTransaction();
        try {
            sQLiteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            if (deleteSpan != null) {
                deleteSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception exception) {
            if (deleteSpan != null) {
                deleteSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                deleteSpan.setThrowable((Throwable) exception);
            }
            throw exception;
        } finally {
            roomDatabase.endTransaction();
            if (deleteSpan != null) {
                deleteSpan.finish();
            }
            // Released last, after the transaction has ended, so the shared statement can be
            // acquired again.
            sharedSQLiteStatement.release(sQLiteStatement);
        }
    }

    /**
     * The newest limit entries, newest first, read again whenever the table changes.
     */
    public final kotlinx.coroutines.flow.Flow getSearchHistory(int limit) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM StoreSearchHistory ORDER BY timeStamp DESC LIMIT ?", 1);
        // limit is widened to long, and a negative value means no upper bound in SQLite.
        query.bindLong(1, (long) limit);
        // The bound query is kept for the life of the Flow, which re-runs it on each table change.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"StoreSearchHistory"}, new DatabaseTask(this, 15, query));
    }
}
