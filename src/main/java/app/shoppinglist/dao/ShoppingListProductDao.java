/*
 * Reads and writes shopping-list items, products and generic products through one Room database.
 * The two fetch methods fill a caller's map in place. They look up its keys with an IN query of at
 * most 999 arguments and decode each matching row, JSON list columns included, into an entity
 * stored under that row's key. Suspending reads bind their arguments into a RoomSQLiteQuery and
 * pass it to t00.e_2.f1 with a fresh CancellationSignal and a ShoppingListItemQuery tagged with an
 * integer code. Writes wrap the work in a task object and pass it to t00.e_2.e1 or h1_2.h1 with
 * the caller's continuation. getMaxSortId and the fetch methods instead run synchronously on the
 * calling thread.
 */
package app.shoppinglist.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.relation_models.ListProductImageUriEntity;
import com.dorredor.android.core_models.list.relation_models.ListProductLocationEntity;


import app.ui.cart.h1_2;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import app.task.MissingFieldThrower;
import app.ui.compose4.HashCombiner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.persistence.DeferredDaoCall;
import app.persistence.DatabaseTask;
import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListProductEntity;
import app.entities.ProductPricingEntity;
import app.entities.ProductPricingUnitEntity;
import app.entities.PurchaseLimitsEntity;


public final class ShoppingListProductDao {
    /**
     * The database that every query, cursor and task here runs against; the constructor also
     * passes it to every adapter and statement holder.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Three upsert adapters over the same database, distinguished only by the variant numbers 0, 1
     * and 2 given at construction.
     */
    public final EntityUpsertAdapter firstInsertAdapter;
    public final EntityUpsertAdapter secondInsertAdapter;
    public final EntityUpsertAdapter thirdInsertAdapter;
    /**
     * The delete adapter is the only helper built with a reference back to this DAO, in variant 0.
     */
    public final EntityDeleteAdapter entityAdapter;
    /**
     * Query holders for variants 0, 2 and 3, all over the same database.
     */
    public final ShoppingListQuery firstStatement;
    public final ShoppingListQuery secondStatement;
    public final ShoppingListQuery thirdStatement;

    /**
     * Builds every adapter and statement holder eagerly, so all fields are set before any method
     * runs; the constructor runs no query itself.
     */
    public ShoppingListProductDao(androidx.room.RoomDatabase database) {
        this.database = database;
        firstInsertAdapter = new EntityUpsertAdapter(database, 0);
        secondInsertAdapter = new EntityUpsertAdapter(database, 1);
        thirdInsertAdapter = new EntityUpsertAdapter(database, 2);
        entityAdapter = new EntityDeleteAdapter(this, database, 0);
        firstStatement = new ShoppingListQuery(database, 0);
        new AtomicBoolean(false);
        secondStatement = new ShoppingListQuery(database, 2);
        thirdStatement = new ShoppingListQuery(database, 3);
    }

    /**
     * Fills map in place, with each key a generic-product name. After the call, each key that
     * matches a GenericProduct row maps to a ShoppingListGenericProductEntity for that row. An
     * empty map returns at once.
     */
    public final void fetchGenericProducts(r.f_2 map) {
        r.c_2 keySet = (r.c_2) map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 to stay within the bound argument limit
        if (map.c > 999) {
            // Each batch starts with null values; the recursive call fills only the keys it finds,
            // and putAll then copies the whole batch back. In this path, keys with no matching row
            // therefore end up mapped to null.
            r.f_2 batch = new r.f_2(999);
            int size = map.c;
            int index = 0;
            int batchSize = 0;
            // Keys are taken by position with map.i(index). For example, 2,500 keys give recursive
            // calls of 999 and 999 keys inside the loop, then 502 keys from the leftover branch
            // below.
            while (index < size) {
                batch.put((String) map.i(index), null);
                index++;
                if (++batchSize == 999) {
                    fetchGenericProducts(batch);
                    map.putAll((java.util.Map) batch);
                    batch = new r.f_2(999);
                    batchSize = 0;
                }
            }
            // Sends the final partial batch; it is skipped when the key count is an exact multiple
            // of 999, so 1,998 keys give just two full batches.
            if (batchSize > 0) {
                fetchGenericProducts(batch);
                map.putAll((java.util.Map) batch);
            }
            // Returning here means the single-query path below never receives more than 999 keys.
            return;
        }
        // appendPlaceholders adds keyCount placeholders to the IN list; they are then bound in
        // key-set iteration order, starting at index 1.
        StringBuilder builder = HashCombiner.newBuilder("SELECT `primaryId`,`name`,`locations` FROM `GenericProduct` WHERE `name` IN (");
        int keyCount = keySet.a.c;
        MissingFieldThrower.appendPlaceholders(keyCount, builder);
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.append(")").toString(), keyCount + 0);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // A null key is bound as SQL NULL, and `name IN (NULL)` is never true, so that key
            // never receives an entity.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs the query on the calling thread; the finally block closes the cursor on every path,
        // the early return below included.
        Cursor cursor = kotlinx.coroutines.e0_2.X0(database, query, false);
        try {
            // The name column is found by label so it can be matched against the map's keys, while
            // entity fields are read by fixed positions 0 to 2 in SELECT order.
            int nameIndex = com.google.crypto.tink.internal.w_2.I0(cursor, "name");
            // If the cursor has no name column, no entity is stored for any key.
            if (nameIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(nameIndex);
                // Rows are matched against the map's keys again. If two rows share a name, the
                // later row's entity overwrites the earlier one.
                if (map.containsKey(key)) {
                    int primaryId = cursor.getInt(0);
                    String name = cursor.isNull(1) ? null : cursor.getString(1);
                    String locationsJson;
                    if (cursor.isNull(2)) {
                        locationsJson = null;
                    } else {
                        locationsJson = cursor.getString(2);
                    }
                    // A NULL locations column becomes f40.v_2.a. Otherwise the JSON text is
                    // decoded as a list of ListProductLocationEntity, and a decoding failure
                    // propagates out after the cursor is closed.
                    List locations = locationsJson == null ? f40.v_2.a
                            : (List) kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()), locationsJson);
                    map.put(key, new ShoppingListGenericProductEntity(primaryId, name, locations));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills map in place, keyed by productId, with the same 999-key batching and the same merge
     * rule as fetchGenericProducts. Each matching Product row becomes a ShoppingListProductEntity
     * with nested purchase-limit and pricing entities.
     */
    public final void fetchProducts(r.f_2 map) {
        r.c_2 keySet = (r.c_2) map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 to stay within the bound argument limit
        if (map.c > 999) {
            // As in fetchGenericProducts, each batch starts with null values and is merged back
            // whole, so in this path a key with no matching row ends up mapped to null.
            r.f_2 batch = new r.f_2(999);
            int size = map.c;
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put((String) map.i(index), null);
                index++;
                if (++batchSize == 999) {
                    fetchProducts(batch);
                    map.putAll((java.util.Map) batch);
                    batch = new r.f_2(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                fetchProducts(batch);
                map.putAll((java.util.Map) batch);
            }
            return;
        }
        // The column order in this SELECT fixes every positional read below. Positions 0 to 6 are
        // identity and JSON lists, 7 to 9 plain text, 10 to 12 purchase limits, 13 to 27 pricing,
        // and 28 to 33 unit pricing; adding or moving a column shifts them all.
        StringBuilder builder = HashCombiner.newBuilder("SELECT `primaryId`,`productId`,`brand`,`name`,`description`,`imageUris`,`locations`,`size`,`availability`,`restrictions`,`promotionalLimit`,`retailLimit`,`allowedQty`,`now`,`was`,`saveAmount`,`priceDescription`,`savePercent`,`comparable`,`promotionUri`,`promotionType`,`specialType`,`promoId`,`offerDescription`,`offerComparable`,`endsIn`,`saveStatement`,`onlineSpecial`,`ofMeasureType`,`ofMeasureUnits`,`ofMeasureQuantity`,`price`,`quantity`,`isWeighted` FROM `Product` WHERE `productId` IN (");
        int keyCount = keySet.a.c;
        MissingFieldThrower.appendPlaceholders(keyCount, builder);
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.append(")").toString(), keyCount + 0);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // A null productId is bound as NULL, which an IN list never matches, so that key gets
            // no entity.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = kotlinx.coroutines.e0_2.X0(database, query, false);
        try {
            // If the cursor has no productId column, the method returns without storing any
            // entity.
            int productIdIndex = com.google.crypto.tink.internal.w_2.I0(cursor, "productId");
            if (productIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(productIdIndex);
                // If two rows share a productId, the later row's entity overwrites the earlier
                // one.
                if (map.containsKey(key)) {
                    int primaryId = cursor.getInt(0);
                    String productId = cursor.isNull(1) ? null : cursor.getString(1);
                    String brand = cursor.isNull(2) ? null : cursor.getString(2);
                    String name = cursor.isNull(3) ? null : cursor.getString(3);
                    String description = cursor.isNull(4) ? null : cursor.getString(4);
                    String imageUrisJson;
                    if (cursor.isNull(5)) {
                        imageUrisJson = null;
                    } else {
                        imageUrisJson = cursor.getString(5);
                    }
                    // Both JSON list columns use f40.v_2.a when they hold NULL.
                    List emptyList = f40.v_2.a;
                    // Non-null image text is decoded as a JSON list of ListProductImageUriEntity;
                    // a decoding failure propagates out after the cursor is closed.
                    List imageUris = imageUrisJson == null ? emptyList
                            : (List) kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductImageUriEntity.Companion.serializer()), imageUrisJson);
                    String locationsJson;
                    if (cursor.isNull(6)) {
                        locationsJson = null;
                    } else {
                        locationsJson = cursor.getString(6);
                    }
                    List locations = locationsJson == null ? emptyList
                            : (List) kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()), locationsJson);
                    String size = cursor.isNull(7) ? null : cursor.getString(7);
                    String availability = cursor.isNull(8) ? null : cursor.getString(8);
                    String restrictions = cursor.isNull(9) ? null : cursor.getString(9);
                    PurchaseLimitsEntity limits;
                    // limits is null only when columns 10, 11 and 12 are all NULL. For example, a
                    // row with only retailLimit = 5 gives an entity with promotionalLimit null and
                    // retailLimit 5, and allowedQty read from column 12 by getInt with no NULL
                    // check.
                    if (cursor.isNull(10) && cursor.isNull(11) && cursor.isNull(12)) {
                        limits = null;
                    } else {
                        Integer promotionalLimit = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                        Integer retailLimit = cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11));
                        int allowedQty = cursor.getInt(12);
                        limits = new PurchaseLimitsEntity(promotionalLimit, retailLimit, allowedQty);
                    }
                    ProductPricingEntity pricing;
                    // pricing is null only when every column from 13 to 33 is NULL, unit-pricing
                    // columns included. So a row with only isWeighted set still gets a
                    // ProductPricingEntity, and its now is read from column 13 by getDouble with
                    // no NULL check.
                    if (cursor.isNull(13) && cursor.isNull(14) && cursor.isNull(15) && cursor.isNull(16)
                            && cursor.isNull(17) && cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20)
                            && cursor.isNull(21) && cursor.isNull(22) && cursor.isNull(23) && cursor.isNull(24)
                            && cursor.isNull(25) && cursor.isNull(26) && cursor.isNull(27) && cursor.isNull(28)
                            && cursor.isNull(29) && cursor.isNull(30) && cursor.isNull(31) && cursor.isNull(32)
                            && cursor.isNull(33)) {
                        pricing = null;
                    } else {
                        double now = cursor.getDouble(13);
                        Double was = cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14));
                        Double saveAmount = cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15));
                        String priceDescription = cursor.isNull(16) ? null : cursor.getString(16);
                        Double savePercent = cursor.isNull(17) ? null : Double.valueOf(cursor.getDouble(17));
                        String comparable = cursor.isNull(18) ? null : cursor.getString(18);
                        String promotionUri = cursor.isNull(19) ? null : cursor.getString(19);
                        String promotionType = cursor.isNull(20) ? null : cursor.getString(20);
                        String specialType = cursor.isNull(21) ? null : cursor.getString(21);
                        String promoId = cursor.isNull(22) ? null : cursor.getString(22);
                        String offerDescription = cursor.isNull(23) ? null : cursor.getString(23);
                        String offerComparable = cursor.isNull(24) ? null : cursor.getString(24);
                        String endsIn = cursor.isNull(25) ? null : cursor.getString(25);
                        String saveStatement = cursor.isNull(26) ? null : cursor.getString(26);
                        Integer onlineSpecialValue;
                        if (cursor.isNull(27)) {
                            onlineSpecialValue = null;
                        } else {
                            onlineSpecialValue = cursor.getInt(27);
                        }
                        // The integer becomes a Boolean: any nonzero value gives true, 0 gives
                        // false and NULL stays null, so a stored 1 becomes TRUE.
                        Boolean onlineSpecial = onlineSpecialValue == null ? null
                                : Boolean.valueOf(onlineSpecialValue.intValue() != 0);
                        ProductPricingUnitEntity unitPricing;
                        // Unit pricing is null only when columns 28 to 33 are all NULL. Because it
                        // is built only inside the pricing branch, it can be non-null only when
                        // pricing is non-null.
                        if (cursor.isNull(28) && cursor.isNull(29) && cursor.isNull(30) && cursor.isNull(31)
                                && cursor.isNull(32) && cursor.isNull(33)) {
                            unitPricing = null;
                        } else {
                            String ofMeasureType = cursor.isNull(28) ? null : cursor.getString(28);
                            String ofMeasureUnits = cursor.isNull(29) ? null : cursor.getString(29);
                            Double ofMeasureQuantity = cursor.isNull(30) ? null : Double.valueOf(cursor.getDouble(30));
                            Double price = cursor.isNull(31) ? null : Double.valueOf(cursor.getDouble(31));
                            Integer quantity = cursor.isNull(32) ? null : Integer.valueOf(cursor.getInt(32));
                            Integer isWeightedValue;
                            if (cursor.isNull(33)) {
                                isWeightedValue = null;
                            } else {
                                isWeightedValue = cursor.getInt(33);
                            }
                            Boolean isWeighted = isWeightedValue == null ? null
                                    : Boolean.valueOf(isWeightedValue.intValue() != 0);
                            // The arguments follow the constructor's order, not the column order:
                            // isWeighted first, then quantity of measure, price, quantity, measure
                            // type and units.
                            unitPricing = new ProductPricingUnitEntity(isWeighted, ofMeasureQuantity, price, quantity,
                                    ofMeasureType, ofMeasureUnits);
                        }
                        // The 15 pricing values are passed in column order, with unitPricing added
                        // last.
                        pricing = new ProductPricingEntity(now, was, saveAmount, priceDescription, savePercent,
                                comparable, promotionUri, promotionType, specialType, promoId, offerDescription,
                                offerComparable, endsIn, saveStatement, onlineSpecial, unitPricing);
                    }
                    // limits and pricing are passed before size, availability and restrictions, so
                    // the argument order differs from the column order.
                    map.put(key, new ShoppingListProductEntity(primaryId, productId, brand, name, description,
                            imageUris, locations, limits, pricing, size, availability, restrictions));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Wraps the list in a DatabaseTask with code 11 and passes it with the continuation to
     * t00.e_2.e1; the list itself is not read here.
     */
    public final Object insertListItems(List list, kotlin.coroutines.Continuation continuation) {
        DatabaseTask call = new DatabaseTask(this, 11, list);
        return t00.e_2.e1(database, call, continuation);
    }

    /**
     * Passes a ShoppingListItemCallable for listId in mode 0 to t00.e_2.e1; listById below differs
     * only in using mode 1.
     */
    public final Object clearList(long listId, kotlin.coroutines.Continuation continuation) {
        ShoppingListItemCallable callable = new ShoppingListItemCallable(this, listId, 0);
        return t00.e_2.e1(database, callable, continuation);
    }

    /** Deletes every item of the list. */
    public final Object listById(long listId, kotlin.coroutines.Continuation continuation) {
        ShoppingListItemCallable callable = new ShoppingListItemCallable(this, listId, 1);
        return t00.e_2.e1(database, callable, continuation);
    }

    /**
     * A null name is bound as NULL, and `name = NULL` is never true in SQL, so a null name matches
     * no row. The query goes to t00.e_2.f1 with a ShoppingListItemQuery tagged 7.
     */
    public final Object getGenericProductByName(String name, kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM GenericProduct  WHERE name = ?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        CancellationSignal signal = new CancellationSignal();
        ShoppingListItemQuery callable = new ShoppingListItemQuery(this, query, 7);
        return t00.e_2.f1(database, false, signal, callable, continuation);
    }

    public final Object countListItems(long listId, kotlin.coroutines.Continuation continuation) {
        // Counts only items whose qty is above zero; for example, items with quantities 2, 0 and 1
        // give a count of 2.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ShoppingListItem WHERE listId = ? AND qty > 0", 1);
        query.bindLong(1, listId);
        CancellationSignal signal = new CancellationSignal();
        ShoppingListItemQuery callable = new ShoppingListItemQuery(this, query, 4);
        return t00.e_2.f1(database, false, signal, callable, continuation);
    }

    /**
     * Returns the largest sortId in the list, or null when the list has no items: max() over no
     * rows returns one row holding NULL, which the isNull check turns into null.
     */
    public final Integer getMaxSortId(long listId) {
        // A child span is opened only when Sentry has an active span; otherwise span stays null
        // and every span call below is skipped.
        ISpan parentSpan = Sentry.getSpan();
        Integer maxSortId = null;
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
        } else {
            span = null;
        }
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT max(sortId) FROM ShoppingListItem WHERE listId = ?", 1);
        query.bindLong(1, listId);
        androidx.room.RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = kotlinx.coroutines.e0_2.X0(db, query, false);
        try {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    maxSortId = cursor.getInt(0);
                }
            } catch (Exception e) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable e) {
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
            throw e;
        }
        cursor.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        query.release();
        return maxSortId;
    }

    /**
     * A null productId is bound as NULL and so matches no row. The query goes to t00.e_2.f1 with a
     * ShoppingListItemQuery tagged 8.
     */
    public final Object getProductById(String productId, kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Product  WHERE productId = ?", 1);
        if (productId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, productId);
        }
        CancellationSignal signal = new CancellationSignal();
        ShoppingListItemQuery callable = new ShoppingListItemQuery(this, query, 8);
        return t00.e_2.f1(database, false, signal, callable, continuation);
    }

    /**
     * Matches on list, type and key together. type is bound with bindString and has no bindNull
     * branch, so it must be non-null; a null productIdOrName is bound as NULL and matches no row.
     */
    public final Object getListItemByProductOrName(long listId, String productIdOrName, String type, kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShoppingListItem  WHERE listId = ? AND type = ? AND productIdOrName = ?", 3);
        query.bindLong(1, listId);
        query.bindString(2, type);
        if (productIdOrName == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, productIdOrName);
        }
        CancellationSignal signal = new CancellationSignal();
        ShoppingListItemQuery callable = new ShoppingListItemQuery(this, query, 0);
        return t00.e_2.f1(database, false, signal, callable, continuation);
    }

    /**
     * Returns every item of the list, whatever its qty, unlike countListItems; the query uses
     * ShoppingListItemQuery tag 3.
     */
    public final Object getListItems(long listId, kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShoppingListItem  WHERE listId = ?", 1);
        query.bindLong(1, listId);
        CancellationSignal signal = new CancellationSignal();
        ShoppingListItemQuery callable = new ShoppingListItemQuery(this, query, 3);
        return t00.e_2.f1(database, false, signal, callable, continuation);
    }

    /**
     * Wraps the item in a DeferredDaoCall with code 3 and passes it to h1_2.h1, not to the
     * t00.e_2.e1 used by insertListItems and clearList.
     */
    public final Object deleteListItem(ShoppingListItem item, kotlin.coroutines.Continuation continuation) {
        DeferredDaoCall task = new DeferredDaoCall(this, 3, item);
        return h1_2.h1(database, task, continuation);
    }

    /**
     * Wraps the list in a DaoCallable in mode 2 and passes it to h1_2.h1 with the continuation.
     */
    public final Object saveListItems(ArrayList list, kotlin.coroutines.Continuation continuation) {
        DaoCallable callable = new DaoCallable(this, list, 2);
        return h1_2.h1(database, callable, continuation);
    }
}
