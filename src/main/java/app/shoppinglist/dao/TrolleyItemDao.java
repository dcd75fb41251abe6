/*
 * Reads and writes TrolleyItem rows in a Room database. When a Sentry span is active,
 * findByProductId, insert, saveAll and the list loads each run inside a child span of it, marked
 * OK or INTERNAL_ERROR. getAll and the observe flows pass a query to TrolleyItemListCallable,
 * which maps the rows and later releases it. Writes run in transactions, and replaceItems nests
 * saveAll's inside its own so deletes and saves commit or roll back together.
 */
package app.shoppinglist.dao;

import android.database.Cursor;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.io.IOException;
import java.util.List;

import app.persistence.adapters.DaoInsertAdapter;
import app.runtime.RoomQuery;

public final class TrolleyItemDao {
    public final androidx.room.RoomDatabase database;
    public final DaoInsertAdapter insertionAdapter;
    public final EntityDeleteAdapter itemAdapter;
    public final TrolleyItemDeleteStatement firstStatement;
    public final TrolleyItemDeleteStatement secondStatement;

    public TrolleyItemDao(androidx.room.RoomDatabase database) {
        this.database = database;
        insertionAdapter = new DaoInsertAdapter(this, database, 13);
        itemAdapter = new EntityDeleteAdapter(this, database, 1);
        firstStatement = new TrolleyItemDeleteStatement(database, 0);
        secondStatement = new TrolleyItemDeleteStatement(database, 1);
    }

    /**
     * Returns the first matching row or null; with no ORDER BY, SQLite picks which row comes first
     * when several share a product id.
     */
    public final TrolleyItem findByProductId(long productId) {
        // Traces the query as a child of the active Sentry span, if any.
        ISpan span = Sentry.getSpan();
        ISpan tx = span != null
                ? span.startChild("db", "com.dorredor.android.core_persistance.db.dao.TrolleyItemDao")
                : null;
        RoomQuery roomSQLiteQuery = RoomQuery.acquire(1, "SELECT * FROM TrolleyItem  WHERE productId = ?");
        roomSQLiteQuery.bindLong(productId, 1);
        androidx.room.RoomDatabase database2 = this.database;
        // Fails fast when called inside a suspending Room transaction, where this blocking query
        // is not allowed.
        database2.assertNotSuspendingTransaction();
        Cursor cursor = kotlinx.coroutines.e0_2.X0(database2, roomSQLiteQuery, false);
        TrolleyItem trolleyItemOrNull = null;
        try {
            try {
                int columnIndexOrThrow = com.google.crypto.tink.internal.w_2.J0(cursor, "primaryId");
                int columnIndexOrThrow2 = com.google.crypto.tink.internal.w_2.J0(cursor, "productId");
                int columnIndexOrThrow3 = com.google.crypto.tink.internal.w_2.J0(cursor, "trolleyItemId");
                int columnIndexOrThrow4 = com.google.crypto.tink.internal.w_2.J0(cursor, "quantity");
                int columnIndexOrThrow5 = com.google.crypto.tink.internal.w_2.J0(cursor, "pendingQuantity");
                int columnIndexOrThrow6 = com.google.crypto.tink.internal.w_2.J0(cursor, "itemTotal");
                int columnIndexOrThrow7 = com.google.crypto.tink.internal.w_2.J0(cursor, "itemSaving");
                // An empty result leaves trolleyItemOrNull null, which is returned after cleanup.
                if (cursor.moveToFirst()) {
                    int i2 = cursor.getInt(columnIndexOrThrow);
                    long j = cursor.getLong(columnIndexOrThrow2);
                    // trolleyItemId, pendingQuantity, itemTotal and itemSaving keep SQL NULL as
                    // null; primaryId, productId and quantity are read with no NULL check.
                    String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                    int i3 = cursor.getInt(columnIndexOrThrow4);
                    Integer valueOf = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                    Double valueOf2 = cursor.isNull(columnIndexOrThrow6) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow6));
                    trolleyItemOrNull = new TrolleyItem(i2, j, string, i3, valueOf, valueOf2, cursor.isNull(columnIndexOrThrow7) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow7)));
                }
            } catch (Exception e) {
                // Records the failure and rethrows, so the outer handler still closes the cursor,
                // finishes the span and releases the query.
                if (tx != null) {
                    tx.setStatus(SpanStatus.INTERNAL_ERROR);
                    tx.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable e) {
            cursor.close();
            if (tx != null) {
                // finish() keeps the INTERNAL_ERROR set above; an Error that is not an Exception
                // skips that block, so its span ends with no error status.
                tx.finish();
            }
            roomSQLiteQuery.release();
            throw e;
        }
        cursor.close();
        if (tx != null) {
            tx.finish(SpanStatus.OK);
        }
        roomSQLiteQuery.release();
        return trolleyItemOrNull;
    }

    public final void insert(TrolleyItem trolleyItem) {
        ISpan span = Sentry.getSpan();
        ISpan tx = span != null
                ? span.startChild("db", "com.dorredor.android.core_persistance.db.dao.TrolleyItemDao")
                : null;
        androidx.room.RoomDatabase database7 = this.database;
        database7.assertNotSuspendingTransaction();
        database7.beginTransaction();
        try {
            insertionAdapter.insert(trolleyItem);
            // Marking success before endTransaction is what commits; if insert throws, this is
            // skipped and the endTransaction in finally rolls back.
            database7.setTransactionSuccessful();
            if (tx != null) {
                tx.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (tx != null) {
                tx.setStatus(SpanStatus.INTERNAL_ERROR);
                tx.setThrowable(e);
            }
            throw e;
        } finally {
            database7.endTransaction();
            if (tx != null) {
                tx.finish();
            }
        }
    }

    /**
     * Runs saveTrolleyItems over the whole list in one transaction, so a failure partway through
     * rolls back every row it wrote.
     */
    public final void saveAll(List<TrolleyItem> trolleyItems) {
        ISpan span = Sentry.getSpan();
        ISpan tx = span != null
                ? span.startChild("db", "com.dorredor.android.core_persistance.db.dao.TrolleyItemDao")
                : null;
        androidx.room.RoomDatabase database7 = this.database;
        database7.beginTransaction();
        try {
            DaoTransactionsKt.saveTrolleyItems(this, trolleyItems);
            database7.setTransactionSuccessful();
            if (tx != null) {
                tx.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (tx != null) {
                tx.setStatus(SpanStatus.INTERNAL_ERROR);
                tx.setThrowable(e);
            }
            throw e;
        } finally {
            database7.endTransaction();
            if (tx != null) {
                tx.finish();
            }
        }
    }

    /**
     * Loads once on the calling thread through loadItems, not through a flow.
     */
    public final List<TrolleyItem> getAll() {
        RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM TrolleyItem");
        // The callable releases the query when it is collected (released here too, it went back to the pool
        // while a trolley flow held it, and that flow then ran another DAO's query).
        return new TrolleyItemListCallable(this, query, 0).loadItems();
    }

    public final kotlinx.coroutines.flow.Flow<List<TrolleyItem>> observeAll() {
        RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM TrolleyItem");
        // Room re-runs the callable each time TrolleyItem is invalidated, reusing one query object
        // for every emission; only the callable's finalize releases it.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"TrolleyItem"}, new TrolleyItemListCallable(this, query, 0));
    }

    /**
     * Items whose quantity, or pending quantity where there is one, is above zero.
     */
    public final kotlinx.coroutines.flow.Flow<List<TrolleyItem>> observeInCart() {
        // Example: pending NULL with quantity 2 is included; pending 0 with quantity 5 is not,
        // since a non-null pending quantity overrides quantity; pending 3 with quantity 0 is
        // included.
        RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM TrolleyItem WHERE (pendingQuantity IS NULL AND quantity > 0) OR pendingQuantity > 0");
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"TrolleyItem"}, new TrolleyItemListCallable(this, query, 0));
    }

    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        TrolleyItemDeleteStatement statement = new TrolleyItemDeleteStatement(this.database, 0);
        androidx.sqlite.db.SupportSQLiteStatement stmt = statement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs after endTransaction, so the acquired statement is handed back even when the
            // delete throws.
            statement.release(stmt);
        }
    }

    /**
     * Saves items and deletes removed (matched by product id) in one transaction.
     */
    public final void replaceItems(List<TrolleyItem> items, List<TrolleyItem> removed) {
        // If any delete or the save throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back all of it.
        this.database.beginTransaction();
        try {
            // Compiled once and rebound per removed item; only productId is matched, so every row
            // for that product is deleted.
            androidx.sqlite.db.SupportSQLiteStatement delete = this.database.compileStatement("DELETE FROM TrolleyItem WHERE productId = ?");
            try {
                for (TrolleyItem item : removed) {
                    delete.bindLong(1, item.getProductId());
                    delete.executeUpdateDelete();
                }
            } finally {
                try {
                    delete.close();
                } catch (IOException e) {
                    // close declares IOException, which this method does not, so it is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }
            // Example: removed holds product 7, items holds product 9; if saving 9 throws, the
            // delete of 7 is rolled back with it.
            saveAll(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets the pending quantity of the product, adding the item when it is not stored yet.
     */
    public final void updatePendingQuantity(long productId, int quantity) {
        // Read and write run in separate transactions. Example: a stored item with quantity 3
        // called with 5 is copied with its id and other fields and pending 5; with none stored, a
        // new item gets id 0, an empty trolleyItemId, quantity 0, null totals and pending 5.
        TrolleyItem item = findByProductId(productId);
        insert(item != null
                ? item.copy(item.getId(), productId, item.getTrolleyItemId(), item.getQuantity(), quantity, item.getItemTotal(), item.getItemSaving())
                : new TrolleyItem(0, productId, "", 0, quantity, null, null));
    }
}
