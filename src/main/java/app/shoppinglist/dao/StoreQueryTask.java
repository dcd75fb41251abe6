/*
 * Runs a Stores query as a Callable and turns cursor rows into Store objects, tracing the read on
 * a Sentry child span when a parent span exists. Tag 0 reads at most the first row and returns a
 * Store or null. Any other tag reads every row into an ArrayList. The query's lifetime depends on
 * the tag: tag 0 releases it at the end of its call, while the list branch leaves it bound so it
 * can run again, and for tag 1 finalize releases it once the task is collected.
 */
package app.shoppinglist.dao;

import android.database.Cursor;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.crypto.tink.internal.w_2;

import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StoreQueryTask implements Callable {
    /**
     * Chooses both the read shape in call() and whether finalize releases the query.
     */
    public final int $tag;
    /**
     * Tag 0 releases this at the end of call(), and tag 1 releases it in finalize.
     */
    public final androidx.room.RoomSQLiteQuery __query;
    /**
     * Provides the database the cursor is opened on.
     */
    public final StoreDao storeDao;

    public StoreQueryTask(final StoreDao storeDao, final androidx.room.RoomSQLiteQuery roomQuery, final int n) {
        this.$tag = n;
        this.storeDao = storeDao;
        this.__query = roomQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.$tag) {
            // Tags other than 1 only run the default finalization.
            default: {
                super.finalize();
                return;
            }
            case 1: {
                // the list query is released only when this task is collected
                this.__query.release();
                return;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.$tag) {
            case 0: {
                // store stays null when the cursor is empty, and call() then returns null.
                Store store = null;
                // n is never assigned, so it only supplies a null for lastUpdatedTime below.
                Long n = null;
                final io.sentry.ISpan parentSpan = Sentry.getSpan();
                io.sentry.ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.StoreDao");
                }
                // The cursor is opened on the DAO's database with this task's query, and every
                // exit path below closes it.
                final Cursor cursor = kotlinx.coroutines.e0_2.X0(this.storeDao.database, this.__query, false);
                try {
                    try {
                        // Each result is used as that column's position for the reads below, so
                        // all 13 are resolved once before any row is read.
                        final int storeIdIndex = w_2.J0(cursor, "storeId");
                        final int brandNameIndex = w_2.J0(cursor, "brandName");
                        final int brandIdIndex = w_2.J0(cursor, "brandId");
                        final int latitudeIndex = w_2.J0(cursor, "latitude");
                        final int longitudeIndex = w_2.J0(cursor, "longitude");
                        final int storeNameIndex = w_2.J0(cursor, "storeName");
                        final int addressIndex = w_2.J0(cursor, "address");
                        final int suburbIndex = w_2.J0(cursor, "suburb");
                        final int stateIndex = w_2.J0(cursor, "state");
                        final int postcodeIndex = w_2.J0(cursor, "postcode");
                        final int phoneIndex = w_2.J0(cursor, "phone");
                        final int isActiveIndex = w_2.J0(cursor, "isActive");
                        final int lastUpdatedTimeIndex = w_2.J0(cursor, "lastUpdatedTime");
                        // moveToFirst is false on an empty cursor, which leaves store null. Rows
                        // after the first are never read.
                        if (cursor.moveToFirst()) {
                            String storeId;
                            // Every nullable text column follows this pattern: a NULL column gives
                            // a null field, and otherwise the string is read.
                            if (cursor.isNull(storeIdIndex)) {
                                storeId = null;
                            }
                            else {
                                storeId = cursor.getString(storeIdIndex);
                            }
                            String brandName;
                            if (cursor.isNull(brandNameIndex)) {
                                brandName = null;
                            }
                            else {
                                brandName = cursor.getString(brandNameIndex);
                            }
                            // brandId is read as a plain int with no null check.
                            final int brandId = cursor.getInt(brandIdIndex);
                            Double latitude;
                            if (cursor.isNull(latitudeIndex)) {
                                latitude = null;
                            }
                            else {
                                // latitude and longitude may be null here. A NULL in either
                                // column is passed to Store as 0.0 below.
                                latitude = cursor.getDouble(latitudeIndex);
                            }
                            Double longitude;
                            if (cursor.isNull(longitudeIndex)) {
                                longitude = null;
                            }
                            else {
                                longitude = cursor.getDouble(longitudeIndex);
                            }
                            String storeName;
                            if (cursor.isNull(storeNameIndex)) {
                                storeName = null;
                            }
                            else {
                                storeName = cursor.getString(storeNameIndex);
                            }
                            String address;
                            if (cursor.isNull(addressIndex)) {
                                address = null;
                            }
                            else {
                                address = cursor.getString(addressIndex);
                            }
                            String suburb;
                            if (cursor.isNull(suburbIndex)) {
                                suburb = null;
                            }
                            else {
                                suburb = cursor.getString(suburbIndex);
                            }
                            String state;
                            if (cursor.isNull(stateIndex)) {
                                state = null;
                            }
                            else {
                                state = cursor.getString(stateIndex);
                            }
                            String postcode;
                            if (cursor.isNull(postcodeIndex)) {
                                postcode = null;
                            }
                            else {
                                postcode = cursor.getString(postcodeIndex);
                            }
                            String phone;
                            if (cursor.isNull(phoneIndex)) {
                                phone = null;
                            }
                            else {
                                phone = cursor.getString(phoneIndex);
                            }
                            // isActive is true for any non-zero value; for example, 1 gives true
                            // and 0 gives false.
                            final boolean isActive = cursor.getInt(isActiveIndex) != 0;
                            Long lastUpdatedTime;
                            // lastUpdatedTime stays a boxed Long so that a NULL column reaches
                            // Store as null.
                            if (cursor.isNull(lastUpdatedTimeIndex)) {
                                lastUpdatedTime = n;
                            }
                            else {
                                lastUpdatedTime = cursor.getLong(lastUpdatedTimeIndex);
                            }
                            // Arguments follow the positional order of Store's constructor; for
                            // example, brandId is third, isActive twelfth and lastUpdatedTime
                            // thirteenth.
                            store = new Store(storeId, brandName, brandId, latitude != null ? latitude.doubleValue() : 0.0, longitude != null ? longitude.doubleValue() : 0.0, storeName, address, suburb, state, postcode, phone, isActive, lastUpdatedTime);
                        }
                    }
                    catch (Exception ex) {
                        // Only Exceptions mark the span as failed. The exception is rethrown so
                        // the outer handler still closes the cursor.
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable((Throwable)ex);
                        }
                        throw ex;
                    }
                }
                catch (Throwable throwable) {
                    // Failure cleanup mirrors the success path: it closes the cursor, finishes the
                    // span (keeping any error status set above), releases the query and rethrows.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    this.__query.release();
                    throw throwable;
                }
                cursor.close();
                if (span != null) {
                    // On success the span is finished with status OK in the same call.
                    span.finish(SpanStatus.OK);
                }
                // The query is released after the cursor is closed and the span is finished, the
                // same order as on failure.
                this.__query.release();
                return store;
            }
            default: {
                final io.sentry.ISpan parentSpan = Sentry.getSpan();
                io.sentry.ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.StoreDao");
                }
                // Same setup as tag 0, but no path of this branch releases the query.
                final Cursor cursor = kotlinx.coroutines.e0_2.X0(this.storeDao.database, this.__query, false);
                ArrayList list;
                try {
                    try {
                        final int storeIdIndex = w_2.J0(cursor, "storeId");
                        final int brandNameIndex = w_2.J0(cursor, "brandName");
                        final int brandIdIndex = w_2.J0(cursor, "brandId");
                        final int latitudeIndex = w_2.J0(cursor, "latitude");
                        final int longitudeIndex = w_2.J0(cursor, "longitude");
                        final int storeNameIndex = w_2.J0(cursor, "storeName");
                        final int addressIndex = w_2.J0(cursor, "address");
                        final int suburbIndex = w_2.J0(cursor, "suburb");
                        final int stateIndex = w_2.J0(cursor, "state");
                        final int postcodeIndex = w_2.J0(cursor, "postcode");
                        final int phoneIndex = w_2.J0(cursor, "phone");
                        final int isActiveIndex = w_2.J0(cursor, "isActive");
                        final int lastUpdatedTimeIndex = w_2.J0(cursor, "lastUpdatedTime");
                        // getCount sizes the list up front; for example, a LIMIT 5 query with 3
                        // matching rows gives capacity 3.
                        list = new ArrayList(cursor.getCount());
                        // moveToNext starts before the first row, so every row is visited, and an
                        // empty cursor gives an empty list, never null.
                        while (cursor.moveToNext()) {
                            String storeId;
                            if (cursor.isNull(storeIdIndex)) {
                                storeId = null;
                            }
                            else {
                                storeId = cursor.getString(storeIdIndex);
                            }
                            String brandName;
                            if (cursor.isNull(brandNameIndex)) {
                                brandName = null;
                            }
                            else {
                                brandName = cursor.getString(brandNameIndex);
                            }
                            final int brandId = cursor.getInt(brandIdIndex);
                            Double latitude;
                            if (cursor.isNull(latitudeIndex)) {
                                latitude = null;
                            }
                            else {
                                latitude = cursor.getDouble(latitudeIndex);
                            }
                            Double longitude;
                            if (cursor.isNull(longitudeIndex)) {
                                longitude = null;
                            }
                            else {
                                longitude = cursor.getDouble(longitudeIndex);
                            }
                            String storeName;
                            if (cursor.isNull(storeNameIndex)) {
                                storeName = null;
                            }
                            else {
                                storeName = cursor.getString(storeNameIndex);
                            }
                            String address;
                            if (cursor.isNull(addressIndex)) {
                                address = null;
                            }
                            else {
                                address = cursor.getString(addressIndex);
                            }
                            String suburb;
                            if (cursor.isNull(suburbIndex)) {
                                suburb = null;
                            }
                            else {
                                suburb = cursor.getString(suburbIndex);
                            }
                            String state;
                            if (cursor.isNull(stateIndex)) {
                                state = null;
                            }
                            else {
                                state = cursor.getString(stateIndex);
                            }
                            String postcode;
                            if (cursor.isNull(postcodeIndex)) {
                                postcode = null;
                            }
                            else {
                                postcode = cursor.getString(postcodeIndex);
                            }
                            String phone;
                            if (cursor.isNull(phoneIndex)) {
                                phone = null;
                            }
                            else {
                                phone = cursor.getString(phoneIndex);
                            }
                            final boolean isActive = cursor.getInt(isActiveIndex) != 0;
                            Long lastUpdatedTime;
                            if (cursor.isNull(lastUpdatedTimeIndex)) {
                                // Tag 0 writes this null through an unassigned local, but both
                                // branches give null for a NULL column.
                                lastUpdatedTime = null;
                            }
                            else {
                                lastUpdatedTime = cursor.getLong(lastUpdatedTimeIndex);
                            }
                            // Each row becomes one Store in cursor order, which for
                            // getRecentStores means newest lastUpdatedTime first.
                            list.add(new Store(storeId, brandName, brandId, latitude != null ? latitude.doubleValue() : 0.0, longitude != null ? longitude.doubleValue() : 0.0, storeName, address, suburb, state, postcode, phone, isActive, lastUpdatedTime));
                        }
                    }
                    catch (Exception ex) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable((Throwable)ex);
                        }
                        throw ex;
                    }
                }
                catch (Throwable throwable) {
                    // This path does not release the query, unlike tag 0, so a list task can be
                    // run again by its Flow.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    throw throwable;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                return list;
            }
        }
    }
}
