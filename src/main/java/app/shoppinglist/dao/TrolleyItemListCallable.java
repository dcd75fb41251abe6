/*
 * Maps every row a held RoomQuery returns into a list of TrolleyItem objects, tracing each load as
 * a Sentry child span when a span is active. getAll calls loadItems once directly, while Room
 * flows call call() on each table change, so one query object serves many loads. Both switch arms
 * of loadItems run the same mapping, so kind does not change the result. The query is released
 * only in finalize, when the callable is garbage collected.
 */
package app.shoppinglist.dao;

import android.database.Cursor;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.runtime.RoomQuery;

public final class TrolleyItemListCallable implements Callable {
    /**
     * Selects a switch arm in loadItems, call and finalize; every arm here does the same work.
     */
    public final int kind;
    public final TrolleyItemDao dao;
    /**
     * Held for the callable's whole life and read on every load, so it must stay unreleased until
     * finalize.
     */
    public final RoomQuery statement;

    public TrolleyItemListCallable(TrolleyItemDao aTrolleyItemDao, RoomQuery aRoomSQLiteQuery, int i) {
        kind = i;
        dao = aTrolleyItemDao;
        statement = aRoomSQLiteQuery;
    }

    /**
     * Returns rows in cursor order; an empty result gives an empty list, never null.
     */
    public final ArrayList<TrolleyItem> loadItems() {
        int kind = this.kind;
        RoomQuery roomSQLiteQuery = statement;
        TrolleyItemDao trolleyItemDao = dao;
        switch (kind) {
            case 0:
                {
                    // Traces the query as a child of the active Sentry span, if any.
                    ISpan span = Sentry.getSpan();
                    ISpan tx = span != null
                            ? span.startChild("db", "com.dorredor.android.core_persistance.db.dao.TrolleyItemDao")
                            : null;
                    Cursor cursor = kotlinx.coroutines.e0_2.X0(trolleyItemDao.database, roomSQLiteQuery, false);
                    ArrayList arrayList;
                    try {
                        try {
                            int columnIndexOrThrow = com.google.crypto.tink.internal.w_2.J0(cursor, "primaryId");
                            int columnIndexOrThrow2 = com.google.crypto.tink.internal.w_2.J0(cursor, "productId");
                            int columnIndexOrThrow3 = com.google.crypto.tink.internal.w_2.J0(cursor, "trolleyItemId");
                            int columnIndexOrThrow4 = com.google.crypto.tink.internal.w_2.J0(cursor, "quantity");
                            int columnIndexOrThrow5 = com.google.crypto.tink.internal.w_2.J0(cursor, "pendingQuantity");
                            int columnIndexOrThrow6 = com.google.crypto.tink.internal.w_2.J0(cursor, "itemTotal");
                            int columnIndexOrThrow7 = com.google.crypto.tink.internal.w_2.J0(cursor, "itemSaving");
                            // Sized to the row count, so adding every row never grows the list;
                            // for 3 rows the capacity is 3.
                            arrayList = new ArrayList(cursor.getCount());
                            // The cursor starts before the first row, so this visits each row once
                            // and skips the body on an empty result.
                            while (cursor.moveToNext()) {
                                int i2 = cursor.getInt(columnIndexOrThrow);
                                long j = cursor.getLong(columnIndexOrThrow2);
                                // trolleyItemId, pendingQuantity, itemTotal and itemSaving keep
                                // SQL NULL as null; the other three columns are read with no NULL
                                // check.
                                String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                                int i3 = cursor.getInt(columnIndexOrThrow4);
                                Integer valueOf = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                                Double valueOf2 = cursor.isNull(columnIndexOrThrow6) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow6));
                                arrayList.add(new TrolleyItem(i2, j, string, i3, valueOf, valueOf2, cursor.isNull(columnIndexOrThrow7) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow7))));
                            }
                        } catch (Exception e) {
                            // Marks the span failed and rethrows; the outer handler then closes
                            // the cursor and finishes the span.
                            if (tx != null) {
                                tx.setStatus(SpanStatus.INTERNAL_ERROR);
                                tx.setThrowable(e);
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        cursor.close();
                        if (tx != null) {
                            tx.finish();
                        }
                        // Unlike findByProductId, the query is not released on failure, since
                        // later loads reuse it.
                        throw e;
                    }
                    cursor.close();
                    if (tx != null) {
                        // Success path: the cursor is closed and the span finished as OK, while
                        // the query is kept for the next load.
                        tx.finish(SpanStatus.OK);
                    }
                    return arrayList;
                }
            // Any kind other than 0 lands here and runs the same mapping as case 0.
            default:
                {
                    ISpan span = Sentry.getSpan();
                    ISpan tx = span != null
                            ? span.startChild("db", "com.dorredor.android.core_persistance.db.dao.TrolleyItemDao")
                            : null;
                    Cursor cursor = kotlinx.coroutines.e0_2.X0(trolleyItemDao.database, roomSQLiteQuery, false);
                    ArrayList arrayList;
                    try {
                        try {
                            int columnIndexOrThrow = com.google.crypto.tink.internal.w_2.J0(cursor, "primaryId");
                            int columnIndexOrThrow2 = com.google.crypto.tink.internal.w_2.J0(cursor, "productId");
                            int columnIndexOrThrow3 = com.google.crypto.tink.internal.w_2.J0(cursor, "trolleyItemId");
                            int columnIndexOrThrow4 = com.google.crypto.tink.internal.w_2.J0(cursor, "quantity");
                            int columnIndexOrThrow5 = com.google.crypto.tink.internal.w_2.J0(cursor, "pendingQuantity");
                            int columnIndexOrThrow6 = com.google.crypto.tink.internal.w_2.J0(cursor, "itemTotal");
                            int columnIndexOrThrow7 = com.google.crypto.tink.internal.w_2.J0(cursor, "itemSaving");
                            arrayList = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                int i2 = cursor.getInt(columnIndexOrThrow);
                                long j = cursor.getLong(columnIndexOrThrow2);
                                String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                                int i3 = cursor.getInt(columnIndexOrThrow4);
                                Integer valueOf = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                                Double valueOf2 = cursor.isNull(columnIndexOrThrow6) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow6));
                                arrayList.add(new TrolleyItem(i2, j, string, i3, valueOf, valueOf2, cursor.isNull(columnIndexOrThrow7) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow7))));
                            }
                        } catch (Exception e) {
                            // Same failure handling as case 0: the span records the error before
                            // the cursor is closed.
                            if (tx != null) {
                                tx.setStatus(SpanStatus.INTERNAL_ERROR);
                                tx.setThrowable(e);
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        cursor.close();
                        if (tx != null) {
                            tx.finish();
                        }
                        throw e;
                    }
                    cursor.close();
                    if (tx != null) {
                        tx.finish(SpanStatus.OK);
                    }
                    return arrayList;
                }
        }
    }

    @Override
    public final Object call() {
        // Room's flow calls this for each emission; both arms load the full list.
        switch (kind) {
            case 0:
                return loadItems();
            default:
                return loadItems();
        }
    }

    @Override
    public final void finalize() {
        int kind = this.kind;
        RoomQuery roomSQLiteQuery = statement;
        switch (kind) {
            case 0:
                roomSQLiteQuery.release();
                return;
            default:
                roomSQLiteQuery.release();
                return;
        }
    }
}
