/*
 * Reads and updates click-and-collect locations in a Room database, where a row counts as active
 * when isActive is 1. deactivateAllLocations clears that flag on all active rows in one
 * transaction, traced by a Sentry child span when a span is current. getActiveLocation reads the
 * first active row once, and activeLocationFlow reads it again each time the CnCLocation table
 * changes. Both reads turn the cursor row into a CnCLocation through readLocation, which rebuilds
 * the nested fulfillment store and its distance from flattened columns using the null-aware
 * readers at the end.
 */
package app.shoppinglist.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStoreDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import daosupport.RoomAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CnCLocationDaoImpl {
    public final RoomDatabase database;
    public final RoomAdapter deleteAdapter;
    public final DeactivateCnCLocationQuery deactivateQuery;

    public CnCLocationDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        deleteAdapter = new RoomAdapter(this, roomDatabase, 7);
        deactivateQuery = new DeactivateCnCLocationQuery(roomDatabase);
        new AtomicBoolean(false);
    }

    public final void deactivateAllLocations() {
        ISpan iSpan;
        // When no Sentry span is current, no child span is made, and the null checks skip every
        // span call below.
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db", "com.dorredor.android.core_persistance.db.dao.CnCLocationDao");
        } else {
            iSpan = null;
        }
        RoomDatabase roomDatabase = this.database;
        // Room checks here that this blocking call is not being made from inside a suspending
        // transaction.
        roomDatabase.assertNotSuspendingTransaction();
        DeactivateCnCLocationQuery deactivateCnCLocationQuery = this.deactivateQuery;
        // The acquired statement must be handed back through release, which the finally block does
        // on success and on failure alike.
        SupportSQLiteStatement qmAcquire = deactivateCnCLocationQuery.acquire();
        roomDatabase.beginTransaction();
        try {
            qmAcquire.executeUpdateDelete();
            // Without this call, endTransaction in finally rolls the update back instead of
            // committing it.
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            // The exception is rethrown after being attached to the span, so the caller still sees
            // the failure.
            throw e;
        } finally {
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
            deactivateCnCLocationQuery.release(qmAcquire);
        }
    }

    public final Object getActiveLocation(kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CnCLocation WHERE isActive = 1", 0);
        // Reads the first active location, or null when none is active.
        return t00.e_2.f1(this.database, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // Only the first row is read, so when several rows are active the one SQLite
                // returns first wins; an empty result gives null.
                return cursor.moveToFirst() ? readLocation(cursor) : null;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /**
     * The first active location, or null, emitted again whenever the CnCLocation table changes.
     */
    public final kotlinx.coroutines.flow.Flow<CnCLocation> activeLocationFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CnCLocation WHERE isActive = 1", 0);
        // Naming the CnCLocation table makes Room run the Callable again after each write to that
        // table and emit the new result.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"CnCLocation"}, new java.util.concurrent.Callable<CnCLocation>() {
            @Override
            public CnCLocation call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    return cursor.moveToFirst() ? readLocation(cursor) : null;
                } finally {
                    // Only the cursor is closed on each run; the query is kept because every later
                    // run reuses it.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when the garbage collector finalizes the Callable
                // object.
                query.release();
            }
        });
    }

    /**
     * Expects the cursor to sit on a row. Every column is found by name, and getColumnIndexOrThrow
     * throws IllegalArgumentException when a name is missing from the result.
     */
    private static CnCLocation readLocation(Cursor cursor) {
        // The fulfillment store is null only when all of its columns are NULL, and so is its distance.
        CnCFulfillmentStore store = null;
        if (!allNull(cursor, "fulfillmentStore_address", "fulfillmentStore_brandId", "fulfillmentStore_brandName",
                "fulfillmentStore_latitude", "fulfillmentStore_longitude", "fulfillmentStore_phone",
                "fulfillmentStore_postcode", "fulfillmentStore_state", "fulfillmentStore_storeId",
                "fulfillmentStore_storeName", "fulfillmentStore_suburb", "fulfillmentStore_description",
                "fulfillmentStore_measurement", "fulfillmentStore_uom")) {
            CnCFulfillmentStoreDistance distance = null;
            // A distance is built as soon as any one of its three columns is non-NULL. For
            // example, a row with only fulfillmentStore_uom set gets a distance whose measurement
            // and description are null.
            if (!allNull(cursor, "fulfillmentStore_description", "fulfillmentStore_measurement", "fulfillmentStore_uom")) {
                distance = new CnCFulfillmentStoreDistance(readDouble(cursor, "fulfillmentStore_measurement"),
                        readString(cursor, "fulfillmentStore_description"), readString(cursor, "fulfillmentStore_uom"));
            }
            // brandId is read with getInt and no NULL check, unlike the other store fields, which
            // go through readString and readDouble.
            store = new CnCFulfillmentStore(readString(cursor, "fulfillmentStore_address"),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "fulfillmentStore_brandId")),
                    readString(cursor, "fulfillmentStore_brandName"), distance,
                    readDouble(cursor, "fulfillmentStore_latitude"), readDouble(cursor, "fulfillmentStore_longitude"),
                    readString(cursor, "fulfillmentStore_phone"), readString(cursor, "fulfillmentStore_postcode"),
                    readString(cursor, "fulfillmentStore_state"), readString(cursor, "fulfillmentStore_storeId"),
                    readString(cursor, "fulfillmentStore_storeName"), readString(cursor, "fulfillmentStore_suburb"));
        }
        // status and lastUpdatedTime can be NULL, so their indexes are kept for the isNull checks
        // in the constructor call below.
        int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int lastUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedTime");
        // isActive is read as an int, and any nonzero value becomes true.
        return new CnCLocation(readString(cursor, "locationId"), readString(cursor, "collectionInstructions"),
                cursor.isNull(status) ? null : Integer.valueOf(cursor.getInt(status)), readString(cursor, "locationName"),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "brandId")), readString(cursor, "brandName"),
                readDouble(cursor, "latitude"), readDouble(cursor, "longitude"), readString(cursor, "address"),
                readString(cursor, "suburb"), readString(cursor, "state"), readString(cursor, "postcode"),
                readString(cursor, "phone"), store, cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isActive")) != 0,
                cursor.isNull(lastUpdatedTime) ? null : Long.valueOf(cursor.getLong(lastUpdatedTime)));
    }

    /**
     * Returns false at the first non-NULL column, and returns true only when every listed column
     * is NULL.
     */
    private static boolean allNull(Cursor cursor, String... columns) {
        for (String column : columns) {
            if (!cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, column))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A NULL column gives null rather than a type default, and the same rule holds in readDouble.
     */
    private static String readString(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Double readDouble(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
    }
}
