/*
 * Saves product search history through Room and reads it back as a flow. insertAndUpdate runs two
 * separate blocking transactions, each under its own Sentry child span when a span is current.
 * First the item goes through insertAdapter, and then updateQuery runs with the given int as its
 * only parameter. getSearchHistory binds a limit into a query and gives it to a DatabaseTask that
 * a Room flow runs.
 */
package app.shoppinglist.dao;

import com.dorredor.android.core_models.search.search_history.ProductSearchHistoryItem;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.persistence.DatabaseTask;
import app.runtime.SharedStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import daosupport.RoomAdapter;
import daosupport.RoomQuery;

public final class ProductSearchHistoryDaoImpl {
    public final RoomDatabase database;
    public final RoomAdapter insertAdapter;
    public final RoomQuery updateQuery;

    public ProductSearchHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new RoomAdapter(this, roomDatabase, 8);
        this.updateQuery = new RoomQuery(this, roomDatabase, 2);
    }

    /**
     * Must not be called from inside a suspending Room transaction; assertNotSuspendingTransaction
     * checks this before each step.
     */
    public static void insertAndUpdate(ProductSearchHistoryDaoImpl dao, ProductSearchHistoryItem productSearchHistoryItem, int i) {
        ISpan iSpan;
        ISpan span = Sentry.getSpan();
        ISpan iSpan2 = null;
        if (span != null) {
            iSpan = span.startChild("db", "com.dorredor.android.core_persistance.db.dao.ProductSearchHistoryDao");
        } else {
            iSpan = null;
        }
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            dao.insertAdapter.insert(productSearchHistoryItem);
            // The insert commits on its own, so if the update that follows fails, the new row
            // stays.
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            throw e;
        } finally {
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
        // The current span is looked up again, so the update is traced by a child span of its own.
        ISpan span2 = Sentry.getSpan();
        if (span2 != null) {
            iSpan2 = span2.startChild("db", "com.dorredor.android.core_persistance.db.dao.ProductSearchHistoryDao");
        }
        roomDatabase.assertNotSuspendingTransaction();
        SharedStatement sharedStatement = dao.updateQuery;
        SupportSQLiteStatement qmAcquire = sharedStatement.acquire();
        // The int is widened to long for the statement's only placeholder.
        qmAcquire.bindLong(1, i);
        roomDatabase.beginTransaction();
        try {
            qmAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            if (iSpan2 != null) {
                iSpan2.setStatus(SpanStatus.OK);
            }
        } catch (Exception e2) {
            if (iSpan2 != null) {
                iSpan2.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan2.setThrowable(e2);
            }
            throw e2;
        } finally {
            roomDatabase.endTransaction();
            if (iSpan2 != null) {
                iSpan2.finish();
            }
            // The shared statement goes back through release even when the update throws.
            sharedStatement.release(qmAcquire);
        }
    }

    /**
     * The newest searches first, at most limit of them; emits again whenever the table changes.
     */
    public final kotlinx.coroutines.flow.Flow getSearchHistory(int limit) {
        // The single placeholder makes the argument count 1, and SQLite treats a negative LIMIT as
        // no limit at all.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ProductSearchHistory ORDER BY timeStamp DESC LIMIT ?", 1);
        query.bindLong(1, (long) limit);
        // Naming the ProductSearchHistory table makes Room run the task again after each write to
        // that table.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ProductSearchHistory"}, new DatabaseTask(this, 8, query));
    }
}
