/*
 * Reads shopping-list data from a Room database for the rest of the app. The load methods take a
 * map, run one WHERE ... IN query over the values they bind from it, and either replace that map's
 * values with built entities or append rows to ArrayLists held in it. loadListItemsWithProducts
 * chains the others: it reads item rows, collects their productIdOrName values, loads matching
 * Product and GenericProduct rows into two fresh maps, then pairs each item with its results. The
 * get methods bind a single parameter and pass the query to BannerContentKt.execute with a
 * ShoppingListQueryTask for coroutine callers.
 */
package app.shoppinglist.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.collections.EmptyList;
import com.dorredor.android.core_models.list.relation_models.ListProductImageUriEntity;
import com.dorredor.android.core_models.list.relation_models.ListProductLocationEntity;
import app.entities.ProductPricingEntity;
import app.entities.ProductPricingUnitEntity;
import app.entities.PurchaseLimitsEntity;
import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListItemWithProductsEntity;
import app.entities.ShoppingListProductData;
import app.entities.ShoppingListProductEntity;
import app.text.EnvironmentConfig;
import app.crashlytics.report.BannerContentKt;
import app.task.MissingFieldThrower;
import app.ui.compose4.HashCombiner;
import app.runtime.RoomQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShoppingListDao {
    /**
     * Passed to every adapter, statement, cursor query and execute call in this class.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * The two write adapters and two insert adapters wrap the same database and differ only in the
     * integer given at construction.
     */
    public final ShoppingListWriteAdapter listItemUpdater;
    public final ShoppingListWriteAdapter listItemWriter;
    public final ShoppingListInsertAdapter genericProductWriter;
    public final ShoppingListInsertAdapter productWriter;

    /**
     * Five delete statements over one database, told apart only by the integer 0 to 4 passed in
     * the constructor.
     */
    public final ShoppingListDeleteStatement firstListStatement;
    public final ShoppingListDeleteStatement listQueryById;
    public final ShoppingListDeleteStatement listQueryByType;
    public final ShoppingListDeleteStatement listQueryByKind;
    public final ShoppingListDeleteStatement secondListStatement;

    /**
     * Every adapter and statement is built here, so an instance is complete once constructed, and
     * none of the final fields is reassigned afterwards.
     */
    public ShoppingListDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.genericProductWriter = new ShoppingListInsertAdapter(database, 0);
        this.productWriter = new ShoppingListInsertAdapter(database, 1);
        this.listItemWriter = new ShoppingListWriteAdapter(database, 0);
        this.listItemUpdater = new ShoppingListWriteAdapter(database, 1);
        this.firstListStatement = new ShoppingListDeleteStatement(database, 0);
        this.listQueryById = new ShoppingListDeleteStatement(database, 1);
        this.listQueryByType = new ShoppingListDeleteStatement(database, 2);
        this.listQueryByKind = new ShoppingListDeleteStatement(database, 3);
        this.secondListStatement = new ShoppingListDeleteStatement(database, 4);
    }

    /**
     * Fills map in place: each key that equals a GenericProduct name gets a
     * ShoppingListGenericProductEntity as its value, and keys with no matching row keep the value
     * they already had.
     */
    public void loadGenericProducts(r.f_2 map) {
        r.c_2 keys = (r.c_2) map.keySet();
        // An empty key set returns before any SQL is built, so no query runs.
        if (keys.isEmpty()) return;

        // More than 999 keys are loaded in batches of 999.
        if (map.c > 999) {
            // Each chunk gets map.i(i) as a key with a null value and is loaded by a recursive
            // call that takes the unbatched path, keeping each IN query within 999 bound
            // parameters. With map.c at 2500, the loop loads two full chunks of 999 and the block
            // after it loads the remaining 502.
            r.f_2 chunk = new r.f_2(999);
            int count = 0;
            for (int i = 0; i < map.c; ++i) {
                chunk.put((String) map.i(i), null);
                if (++count == 999) {
                    loadGenericProducts(chunk);
                    // Copies the chunk's loaded values back into map; without it the results would
                    // stay in the discarded chunk.
                    map.putAll((java.util.Map) chunk);
                    chunk = new r.f_2(999);
                    count = 0;
                }
            }
            // Zero here means the total was an exact multiple of 999 and nothing is left over.
            if (count > 0) {
                loadGenericProducts(chunk);
                map.putAll((java.util.Map) chunk);
            }
            return;
        }
        // Columns are read by position below (0 primaryId, 1 name, 2 locations), so the SELECT
        // order must stay as written.
        StringBuilder sb = HashCombiner.newBuilder("SELECT `primaryId`,`name`,`locations` FROM `GenericProduct` WHERE `name` IN (");
        int size = keys.a.c;
        MissingFieldThrower.appendPlaceholders(size, sb);
        sb.append(")");
        RoomQuery query = RoomQuery.acquire(size + 0, sb.toString());
        // SQLite parameter indexes are 1-based, and one value is bound for each placeholder
        // appended above.
        int index = 1;
        Iterator it = keys.iterator();
        while (true) {
            r.h_2 keyIt = (r.h_2) it;
            if (!keyIt.hasNext()) break;
            String name = (String) keyIt.next();
            // A null key is bound as SQL NULL, which never compares equal under IN, so it matches
            // no row.
            if (name == null) query.bindNull(index);
            else query.bindString(index, name);
            ++index;
        }
        Cursor cursor = kotlinx.coroutines.e0_2.X0(this.database, query, false);
        // The finally block closes the cursor on every exit, including the early return and any
        // exception thrown while decoding JSON.
        try {
            int nameIdx = com.google.crypto.tink.internal.w_2.I0(cursor, "name");
            // A -1 column index ends the load and leaves map unchanged.
            if (nameIdx == -1) return;
            while (cursor.moveToNext()) {
                String key = cursor.getString(nameIdx);
                if (map.containsKey(key)) {
                    int primaryId = cursor.getInt(0);
                    String dbName = cursor.isNull(1) ? null : cursor.getString(1);
                    String locJson = cursor.isNull(2) ? null : cursor.getString(2);
                    // A NULL locations column becomes an empty list rather than null; otherwise
                    // the text is decoded as a JSON list of ListProductLocationEntity, and
                    // malformed JSON throws out of the method.
                    List locations = locJson != null 
                        ? (List) EnvironmentConfig.json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()), locJson) 
                        : EmptyList.INSTANCE;
                    // Later rows overwrite earlier ones, so if the table holds the same name
                    // twice, the last row read wins.
                    map.put(key, new ShoppingListGenericProductEntity(primaryId, dbName, locations));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same batching, binding and in-place fill as loadGenericProducts, but matches on
     * productId and builds a ShoppingListProductEntity with nested limits and pricing.
     */
    public void loadProductDetails(r.f_2 map) {
        r.c_2 keys = (r.c_2) map.keySet();
        if (keys.isEmpty()) return;

        // More than 999 keys are loaded in batches of 999.
        if (map.c > 999) {
            r.f_2 chunk = new r.f_2(999);
            int count = 0;
            for (int i = 0; i < map.c; ++i) {
                chunk.put((String) map.i(i), null);
                if (++count == 999) {
                    loadProductDetails(chunk);
                    map.putAll((java.util.Map) chunk);
                    chunk = new r.f_2(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadProductDetails(chunk);
                map.putAll((java.util.Map) chunk);
            }
            return;
        }
        // Thirty-four columns are read by position 0 to 33, so inserting or reordering a column
        // here shifts every index used below.
        StringBuilder sb = HashCombiner.newBuilder("SELECT `primaryId`,`productId`,`brand`,`name`,`description`,`imageUris`,`locations`,`size`,`availability`,`restrictions`,`promotionalLimit`,`retailLimit`,`allowedQty`,`now`,`was`,`saveAmount`,`priceDescription`,`savePercent`,`comparable`,`promotionUri`,`promotionType`,`specialType`,`promoId`,`offerDescription`,`offerComparable`,`endsIn`,`saveStatement`,`onlineSpecial`,`ofMeasureType`,`ofMeasureUnits`,`ofMeasureQuantity`,`price`,`quantity`,`isWeighted` FROM `Product` WHERE `productId` IN (");
        int size = keys.a.c;
        MissingFieldThrower.appendPlaceholders(size, sb);
        sb.append(")");
        RoomQuery query = RoomQuery.acquire(size + 0, sb.toString());
        int index = 1;
        Iterator it = keys.iterator();
        while (true) {
            r.h_2 keyIt = (r.h_2) it;
            if (!keyIt.hasNext()) break;
            String key = (String) keyIt.next();
            if (key == null) query.bindNull(index);
            else query.bindString(index, key);
            ++index;
        }
        Cursor cursor = kotlinx.coroutines.e0_2.X0(this.database, query, false);
        try {
            int keyIdx = com.google.crypto.tink.internal.w_2.I0(cursor, "productId");
            if (keyIdx == -1) return;
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIdx);
                if (map.containsKey(key)) {
                    int primaryId = cursor.getInt(0);
                    String productId = cursor.isNull(1) ? null : cursor.getString(1);
                    String brand = cursor.isNull(2) ? null : cursor.getString(2);
                    String name = cursor.isNull(3) ? null : cursor.getString(3);
                    String description = cursor.isNull(4) ? null : cursor.getString(4);
                    String imgJson = cursor.isNull(5) ? null : cursor.getString(5);
                    // imageUris follows the same JSON rule as locations: NULL gives an empty list,
                    // and text is decoded with the matching element serializer.
                    List images = imgJson != null ? (List) EnvironmentConfig.json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductImageUriEntity.Companion.serializer()), imgJson) : EmptyList.INSTANCE;
                    String locJson = cursor.isNull(6) ? null : cursor.getString(6);
                    List locations = locJson != null ? (List) EnvironmentConfig.json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()), locJson) : EmptyList.INSTANCE;
                    String productSize = cursor.isNull(7) ? null : cursor.getString(7);
                    String availability = cursor.isNull(8) ? null : cursor.getString(8);
                    String restrictions = cursor.isNull(9) ? null : cursor.getString(9);
                    PurchaseLimitsEntity limits = null;
                    // A limits object exists only when at least one of promotionalLimit,
                    // retailLimit or allowedQty is non-NULL. The first two stay nullable, while
                    // allowedQty is read as a plain int.
                    if (!cursor.isNull(10) || !cursor.isNull(11) || !cursor.isNull(12)) {
                        limits = new PurchaseLimitsEntity(cursor.isNull(10) ? null : cursor.getInt(10), cursor.isNull(11) ? null : cursor.getInt(11), cursor.getInt(12));
                    }
                    ProductPricingEntity pricing = null;
                    // Pricing is built when any of columns 13 to 33 is non-NULL, and that range
                    // includes the unit columns. A row with only unit values set therefore still
                    // gets a pricing object, with now read from column 13 as a primitive double.
                    if (!cursor.isNull(13) || !cursor.isNull(14) || !cursor.isNull(15) || !cursor.isNull(16) || !cursor.isNull(17) || !cursor.isNull(18) || !cursor.isNull(19) || !cursor.isNull(20) || !cursor.isNull(21) || !cursor.isNull(22) || !cursor.isNull(23) || !cursor.isNull(24) || !cursor.isNull(25) || !cursor.isNull(26) || !cursor.isNull(27) || !cursor.isNull(28) || !cursor.isNull(29) || !cursor.isNull(30) || !cursor.isNull(31) || !cursor.isNull(32) || !cursor.isNull(33)) {
                        double now = cursor.getDouble(13);
                        Double was = cursor.isNull(14) ? null : cursor.getDouble(14);
                        Double saveAmount = cursor.isNull(15) ? null : cursor.getDouble(15);
                        String priceDesc = cursor.isNull(16) ? null : cursor.getString(16);
                        Double savePercent = cursor.isNull(17) ? null : cursor.getDouble(17);
                        String comparable = cursor.isNull(18) ? null : cursor.getString(18);
                        String promoUri = cursor.isNull(19) ? null : cursor.getString(19);
                        String promoType = cursor.isNull(20) ? null : cursor.getString(20);
                        String specialType = cursor.isNull(21) ? null : cursor.getString(21);
                        String promoId = cursor.isNull(22) ? null : cursor.getString(22);
                        String offerDesc = cursor.isNull(23) ? null : cursor.getString(23);
                        String offerComparable = cursor.isNull(24) ? null : cursor.getString(24);
                        String endsIn = cursor.isNull(25) ? null : cursor.getString(25);
                        String saveStatement = cursor.isNull(26) ? null : cursor.getString(26);
                        Boolean isOnline = null;
                        // onlineSpecial is stored as an integer: NULL leaves isOnline null, 0
                        // gives false and any other value gives true.
                        if (!cursor.isNull(27)) isOnline = cursor.getInt(27) != 0;
                        
                        ProductPricingUnitEntity unit = null;
                        // The unit is built only when at least one of columns 28 to 33 is
                        // non-NULL.
                        if (!cursor.isNull(28) || !cursor.isNull(29) || !cursor.isNull(30) || !cursor.isNull(31) || !cursor.isNull(32) || !cursor.isNull(33)) {
                            String uType = cursor.isNull(28) ? null : cursor.getString(28);
                            String uUnit = cursor.isNull(29) ? null : cursor.getString(29);
                            Double uQty = cursor.isNull(30) ? null : cursor.getDouble(30);
                            Double uPrice = cursor.isNull(31) ? null : cursor.getDouble(31);
                            Integer uSave = cursor.isNull(32) ? null : cursor.getInt(32);
                            Boolean uWeighted = null;
                            if (!cursor.isNull(33)) uWeighted = cursor.getInt(33) != 0;
                            // Constructor order differs from column order: isWeighted,
                            // ofMeasureQuantity, price, quantity, ofMeasureType, then
                            // ofMeasureUnits. Keep the two in step when editing either.
                            unit = new ProductPricingUnitEntity(uWeighted, uQty, uPrice, uSave, uType, uUnit);
                        }
                        pricing = new ProductPricingEntity(now, was, saveAmount, priceDesc, savePercent, comparable, promoUri, promoType, specialType, promoId, offerDesc, offerComparable, endsIn, saveStatement, isOnline, unit);
                    }
                    // size, availability and restrictions come after limits and pricing in the
                    // constructor, although they come earlier in the row.
                    map.put(key, new ShoppingListProductEntity(primaryId, productId, brand, name, description, images, locations, limits, pricing, productSize, availability, restrictions));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends one ShoppingListProductData per ShoppingListItem row to the ArrayList that map.e
     * returns for the row's listId. Unlike the string-keyed loaders, it writes nothing back into
     * map itself.
     */
    public void loadListItems(r.i_2 map) {
        if (map.f()) return;

        // More than 999 keys are loaded in batches of 999.
        if (map.j() > 999) {
            r.i_2 chunk = new r.i_2(999);
            int count = 0;
            for (int i = 0; i < map.j(); ++i) {
                // The chunk is handed the ArrayList objects cast from map.k(i), and no putAll
                // follows the recursive call, so loaded rows reach the caller only through those
                // list objects.
                chunk.h(map.g(i), (ArrayList) map.k(i));
                if (++count == 999) {
                    loadListItems(chunk);
                    chunk = new r.i_2(999);
                    count = 0;
                }
            }
            // Loads the final partial chunk when the count did not land on a multiple of 999.
            if (count > 0) loadListItems(chunk);
            return;
        }
        StringBuilder sb = HashCombiner.newBuilder("SELECT `id`,`listId`,`productIdOrName`,`type`,`status`,`serverId`,`lastSyncedHash`,`lastUpdatedRemote`,`requiresSync`,`sortId`,`qty` FROM `ShoppingListItem` WHERE `listId` IN (");
        int size = map.j();
        MissingFieldThrower.appendPlaceholders(size, sb);
        sb.append(")");
        RoomQuery query = RoomQuery.acquire(size + 0, sb.toString());
        int index = 1;
        for (int i = 0; i < map.j(); ++i) {
            // index is post-incremented, so the first value is bound at position 1.
            query.bindLong(map.g(i), index++);
        }
        Cursor cursor = kotlinx.coroutines.e0_2.X0(this.database, query, false);
        try {
            int listIdIndex = com.google.crypto.tink.internal.w_2.I0(cursor, "listId");
            if (listIdIndex == -1) return;
            while (cursor.moveToNext()) {
                long listId = cursor.getLong(listIdIndex);
                // A null result means this listId was not requested, and the row is dropped.
                ArrayList<ShoppingListProductData> items = (ArrayList<ShoppingListProductData>) map.e(listId, null);
                if (items != null) {
                    long id = cursor.getLong(0);
                    long listIdVal = cursor.getLong(1);
                    String productIdOrName = cursor.isNull(2) ? null : cursor.getString(2);
                    String type = cursor.isNull(3) ? null : cursor.getString(3);
                    String status = cursor.isNull(4) ? null : cursor.getString(4);
                    String serverId = cursor.isNull(5) ? null : cursor.getString(5);
                    String lastSyncedHash = cursor.isNull(6) ? null : cursor.getString(6);
                    String lastUpdatedRemote = cursor.isNull(7) ? null : cursor.getString(7);
                    // Any non-zero integer in requiresSync reads as true.
                    boolean requiresSync = cursor.getInt(8) != 0;
                    Integer sortId = cursor.isNull(9) ? null : cursor.getInt(9);
                    int quantity = cursor.getInt(10);
                    // quantity, from column 10, is the sixth constructor argument, placed before
                    // serverId.
                    items.add(new ShoppingListProductData(id, listIdVal, productIdOrName, type, status, quantity, serverId, lastSyncedHash, lastUpdatedRemote, requiresSync, sortId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The ShoppingListItem rows of each list, for the lists read with their simple items.
     */
    public void loadListItemsWithListQuantity(r.i_2 map) {
        // Runs the same query and appends the same ShoppingListProductData rows as loadListItems.
        loadListItems(map);
    }

    /**
     * Builds ShoppingListItemWithProductsEntity values, pairing each item row with the Product
     * whose productId, and the GenericProduct whose name, equals the row's productIdOrName.
     */
    public void loadListItemsWithProducts(r.i_2 map) {
        if (map.f()) return;

        // More than 999 keys are loaded in batches of 999.
        if (map.j() > 999) {
            r.i_2 chunk = new r.i_2(999);
            int count = 0;
            for (int i = 0; i < map.j(); ++i) {
                chunk.h(map.g(i), (ArrayList) map.k(i));
                if (++count == 999) {
                    loadListItemsWithProducts(chunk);
                    chunk = new r.i_2(999);
                    count = 0;
                }
            }
            if (count > 0) loadListItemsWithProducts(chunk);
            return;
        }
        StringBuilder sb = HashCombiner.newBuilder("SELECT `id`,`listId`,`productIdOrName`,`type`,`status`,`serverId`,`lastSyncedHash`,`lastUpdatedRemote`,`requiresSync`,`sortId`,`qty` FROM `ShoppingListItem` WHERE `listId` IN (");
        int size = map.j();
        MissingFieldThrower.appendPlaceholders(size, sb);
        sb.append(")");
        RoomQuery query = RoomQuery.acquire(size + 0, sb.toString());
        int index = 1;
        for (int i = 0; i < map.j(); ++i) {
            query.bindLong(map.g(i), index++);
        }
        Cursor cursor = kotlinx.coroutines.e0_2.X0(this.database, query, true);
        try {
            int listIdIndex = com.google.crypto.tink.internal.w_2.I0(cursor, "listId");
            if (listIdIndex == -1) return;

            // Both maps deduplicate keys, so a product that appears in many lists is queried only
            // once.
            r.f_2 products = new r.f_2();
            r.f_2 genericProducts = new r.f_2();

            // First pass collects the product keys, second pass attaches the loaded products.
            while (cursor.moveToNext()) {
                // The same value is registered in both maps; whichever table has no match leaves
                // that entry null, and the item then carries null on that side.
                String productId = cursor.getString(2);
                products.put(productId, null);
                genericProducts.put(productId, null);
            }
            // Rewinds to before the first row so the second loop starts again at row 0; without
            // this the second loop would read nothing.
            cursor.moveToPosition(-1);
            // Both loads must finish before the second pass, which reads their results.
            loadProductDetails(products);
            loadGenericProducts(genericProducts);

            while (cursor.moveToNext()) {
                long listId = cursor.getLong(listIdIndex);
                ArrayList<ShoppingListItemWithProductsEntity> items = (ArrayList<ShoppingListItemWithProductsEntity>) map.e(listId, null);
                if (items != null) {
                    ShoppingListProductData data = null;
                    // data stays null only when all eleven item columns are NULL.
                    if (!cursor.isNull(0) || !cursor.isNull(1) || !cursor.isNull(2) || !cursor.isNull(3) || !cursor.isNull(4) || !cursor.isNull(5) || !cursor.isNull(6) || !cursor.isNull(7) || !cursor.isNull(8) || !cursor.isNull(9) || !cursor.isNull(10)) {
                        long id = cursor.getLong(0);
                        long listIdVal = cursor.getLong(1);
                        String productIdOrName = cursor.isNull(2) ? null : cursor.getString(2);
                        String type = cursor.isNull(3) ? null : cursor.getString(3);
                        String status = cursor.isNull(4) ? null : cursor.getString(4);
                        String serverId = cursor.isNull(5) ? null : cursor.getString(5);
                        String lastSyncedHash = cursor.isNull(6) ? null : cursor.getString(6);
                        String lastUpdatedRemote = cursor.isNull(7) ? null : cursor.getString(7);
                        boolean requiresSync = cursor.getInt(8) != 0;
                        Integer sortId = cursor.isNull(9) ? null : cursor.getInt(9);
                        int quantity = cursor.getInt(10);
                        data = new ShoppingListProductData(id, listIdVal, productIdOrName, type, status, quantity, serverId, lastSyncedHash, lastUpdatedRemote, requiresSync, sortId);
                    }
                    // Yields null for a key that the matching loader did not fill.
                    ShoppingListProductEntity product = (ShoppingListProductEntity) products.getOrDefault(cursor.getString(2), null);
                    ShoppingListGenericProductEntity generic = (ShoppingListGenericProductEntity) genericProducts.getOrDefault(cursor.getString(2), null);
                    // An entity is added for every row that reaches this point, even when both
                    // product and generic are null.
                    items.add(new ShoppingListItemWithProductsEntity(data, product, generic));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the Kotlin suspend calling shape: completion receives the result, and the Object
     * returned is whatever BannerContentKt.execute returns.
     */
    public Object getListByName(String name, kotlin.coroutines.Continuation completion) {
        // COLLATE NOCASE ignores ASCII letter case, so a search for "Milk" also finds a list named
        // "milk".
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList WHERE name = ? COLLATE NOCASE", 1);
        if (name == null) query.bindNull(1);
        else query.bindString(1, name);

        return BannerContentKt.execute(
                this.database,
                false,
                new CancellationSignal(),
                new ShoppingListQueryTask(this, query, 0),
                completion
        );
    }

    /**
     * Has the same shape as getListByName, but matches on id, passes true as the second execute
     * argument and uses task kind 11.
     */
    public Object getListById(long id, kotlin.coroutines.Continuation completion) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList WHERE id = ?", 1);
        query.bindLong(1, id);

        return BannerContentKt.execute(
                this.database,
                true,
                new CancellationSignal(),
                new ShoppingListQueryTask(this, query, 11),
                completion
        );
    }

    /**
     * getListsByType and getListsByKind run identical SQL with identical binding; only the task
     * kind passed to ShoppingListQueryTask differs, 4 here and 5 there.
     */
    public Object getListsByType(String type, kotlin.coroutines.Continuation completion) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList where type = ?", 1);
        // A null type binds SQL NULL, and type = NULL is never true, so no list matches.
        if (type == null) query.bindNull(1);
        else query.bindString(1, type);

        return BannerContentKt.execute(
                this.database,
                false,
                new CancellationSignal(),
                new ShoppingListQueryTask(this, query, 4),
                completion
        );
    }

    public Object getListsByKind(String kind, kotlin.coroutines.Continuation completion) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList where type = ?", 1);
        if (kind == null) query.bindNull(1);
        else query.bindString(1, kind);

        return BannerContentKt.execute(
                this.database,
                false,
                new CancellationSignal(),
                new ShoppingListQueryTask(this, query, 5),
                completion
        );
    }
}
