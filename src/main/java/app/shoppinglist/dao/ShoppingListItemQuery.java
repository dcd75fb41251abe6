/*
 * Runs one Room query for a shopping-list item DAO and turns its cursor rows into item, product or
 * generic-product entities, with the kind of query picked by the type code given at construction.
 * call() is the entry point: type 0 reads one item, types 1, 2, 3 and 6 go through loadItems for
 * item lists, types 4 and 5 read one integer, type 7 reads a generic product, and any other value
 * reads a full product detail. Every path wraps its work in a Sentry child span when a current
 * span exists, marking it OK on success or INTERNAL_ERROR with the throwable on failure. The list
 * paths with relations first gather productIdOrName keys into two maps and pass the maps to the
 * DAO. They then rewind the cursor and pair each row with the product and generic product found
 * under its key. Most paths close the cursor and release the query themselves; types 1 and 2 leave
 * the release to finalize.
 */
package app.shoppinglist.dao;

import android.database.Cursor;

import app.entities.ProductPricingEntity;
import app.entities.ProductPricingUnitEntity;
import app.entities.PurchaseLimitsEntity;
import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListItemWithProductsEntity;
import app.entities.ShoppingListProductData;
import app.entities.ShoppingListProductEntity;

import com.dorredor.android.core_models.list.relation_models.ListProductImageUriEntity;
import com.dorredor.android.core_models.list.relation_models.ListProductLocationEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements the raw Callable, so call() returns Object. The concrete result is an item, a list,
 * an Integer, a generic product or a product entity depending on type, and callers must cast to
 * match.
 */
public final class ShoppingListItemQuery implements Callable {
    // Selects which query this callable runs.
    public final int type;
    /**
     * Its database field supplies the RoomDatabase for every query and transaction here. Its
     * fetchProducts and fetchGenericProducts methods receive the key maps in the relation paths.
     */
    public final ShoppingListProductDao dao;
    /**
     * Every path reads this same prepared query. RoomSQLiteQuery.release() returns it to Room's
     * shared pool, so for the types that release at the end of a run, each instance serves a
     * single run.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the three arguments; no query runs until call() or one of the public loaders is
     * invoked.
     */
    public ShoppingListItemQuery(ShoppingListProductDao shoppingListProductDao, RoomSQLiteQuery roomQuery, int type) {
        this.type = type;
        this.dao = shoppingListProductDao;
        this.query = roomQuery;
    }

    /**
     * Reached from loadItems for any type other than 1, 2 or 3, which through call() means type 6.
     * It reads every row inside one transaction and returns one ShoppingListItemWithProductsEntity
     * per row, in cursor order. It is the only path here that both uses a transaction and releases
     * the query.
     */
    private ArrayList loadItemsWithRelations() {
        RoomSQLiteQuery roomQuery = this.query;
        // Sentry.getSpan() gives the active span or null. A child db span is started only under an
        // existing one, so with no active span nothing is traced and every span call below is
        // guarded.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null
                ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                : null;
        RoomDatabase roomDatabase = this.dao.database;
        // The transaction begins before the query runs, so the cursor read and both DAO fetches
        // happen inside the same transaction.
        roomDatabase.beginTransaction();
        try {
            try {
                // The flag passed here is true, as on the other relation-loading paths, while the
                // plain single-table reads pass false.
                Cursor cursor = kotlinx.coroutines.e0_2.X0(roomDatabase, roomQuery, true);
                try {
                    // Each index is later passed to Cursor getters as the position of the named
                    // column in this result set.
                    int idIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "id");
                    int listIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "listId");
                    int productIdOrNameIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "productIdOrName");
                    int typeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "type");
                    int statusIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "status");
                    int serverIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "serverId");
                    int lastSyncedHashIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastSyncedHash");
                    int lastUpdatedRemoteIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastUpdatedRemote");
                    int requiresSyncIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "requiresSync");
                    int sortIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "sortId");
                    int qtyIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "qty");
                    // Both maps are keyed by productIdOrName with null values. They go to the DAO
                    // before any row is mapped, and the mapping loop reads them back by the same
                    // key.
                    r.f_2 productsById = new r.f_2();
                    r.f_2 genericProductsByName = new r.f_2();
                    // Collect the keys first so the related rows can be loaded in bulk.
                    while (cursor.moveToNext()) {
                        // Both maps get the same key, and the mapping loop looks up both maps with
                        // it. A row can therefore carry a product, a generic product, both or
                        // neither.
                        productsById.put(cursor.getString(productIdOrNameIndex), null);
                        genericProductsByName.put(cursor.getString(productIdOrNameIndex), null);
                    }
                    // The key loop leaves the cursor past its last row. Moving to -1 puts it
                    // before the first row, so the mapping loop's first moveToNext lands on row 0.
                    // Without this the second loop would see no rows and return an empty list.
                    cursor.moveToPosition(-1);
                    // These calls run once, after all keys are collected and before any mapping,
                    // so one call per map covers every row.
                    this.dao.fetchProducts(productsById);
                    this.dao.fetchGenericProducts(genericProductsByName);
                    // Capacity is the row count. An empty result gives an empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ShoppingListProductData item;
                        // A row whose eleven item columns are all null gets a null item instead of
                        // an object built from empty values. The product lookups below still run
                        // for such a row, keyed by its null productIdOrName.
                        if (cursor.isNull(idIndex) && cursor.isNull(listIdIndex) && cursor.isNull(productIdOrNameIndex)
                                && cursor.isNull(typeIndex) && cursor.isNull(statusIndex) && cursor.isNull(serverIdIndex)
                                && cursor.isNull(lastSyncedHashIndex) && cursor.isNull(lastUpdatedRemoteIndex)
                                && cursor.isNull(requiresSyncIndex) && cursor.isNull(sortIdIndex) && cursor.isNull(qtyIndex)) {
                            item = null;
                        } else {
                            // Once any item column is non-null, id, listId, requiresSync and qty
                            // are read without a null check. The remaining columns map SQL NULL to
                            // Java null.
                            long id = cursor.getLong(idIndex);
                            long listId = cursor.getLong(listIdIndex);
                            String productIdOrName = cursor.isNull(productIdOrNameIndex) ? null : cursor.getString(productIdOrNameIndex);
                            String itemType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                            String lastSyncedHash = cursor.isNull(lastSyncedHashIndex) ? null : cursor.getString(lastSyncedHashIndex);
                            String lastUpdatedRemote = cursor.isNull(lastUpdatedRemoteIndex) ? null : cursor.getString(lastUpdatedRemoteIndex);
                            // Any non-zero stored value counts as true: 1 gives true and 0 gives
                            // false.
                            boolean requiresSync = cursor.getInt(requiresSyncIndex) != 0;
                            Integer sortId = cursor.isNull(sortIdIndex) ? null : Integer.valueOf(cursor.getInt(sortIdIndex));
                            int qty = cursor.getInt(qtyIndex);
                            // qty is passed sixth, after status and before serverId, which is not
                            // the order the columns are read in.
                            item = new ShoppingListProductData(id, listId, productIdOrName, itemType, status, qty, serverId,
                                    lastSyncedHash, lastUpdatedRemote, requiresSync, sortId);
                        }
                        // Looks the row's key up again with a null default, so the wrapper gets a
                        // null product when none is stored under that key.
                        ShoppingListProductEntity shoppingListProductEntity = (ShoppingListProductEntity) productsById
                                .getOrDefault(cursor.getString(productIdOrNameIndex), null);
                        ShoppingListGenericProductEntity shoppingListGenericProductEntity = (ShoppingListGenericProductEntity) genericProductsByName
                                .getOrDefault(cursor.getString(productIdOrNameIndex), null);
                        // Each cursor row yields exactly one wrapper, including rows with a null
                        // item, so the list length equals the row count.
                        list.add(new ShoppingListItemWithProductsEntity(item, shoppingListProductEntity, shoppingListGenericProductEntity));
                    }
                    // Reached only after every row is mapped. An exception before this point
                    // leaves the transaction unmarked, and endTransaction then rolls it back.
                    roomDatabase.setTransactionSuccessful();
                    // The status is set here, but the span is finished only in the outer finally,
                    // after the transaction ends.
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return list;
                } finally {
                    // On success and on failure alike, the cursor is closed and the query released
                    // here, before the transaction ends.
                    cursor.close();
                    roomQuery.release();
                }
            } catch (Exception exception) {
                // Only Exception subclasses mark the span as failed. An Error goes straight to the
                // finally blocks, which still end the transaction and finish the span, without an
                // error status.
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(exception);
                }
                // The exception propagates unchanged after it is recorded.
                throw exception;
            }
        } finally {
            // Runs on every exit, after the cursor is closed. The span finishes last, so its
            // duration includes the end of the transaction.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Reached from call() for any type outside 0 to 7. It reads only the first row into a
     * ShoppingListProductEntity, rebuilding the nested purchase limits, pricing and pricing unit
     * from flattened columns. It returns null when the result has no rows and runs without a
     * transaction.
     */
    private ShoppingListProductEntity loadProductDetail() {
        RoomSQLiteQuery roomQuery = this.query;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null
                ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                : null;
        Cursor cursor = kotlinx.coroutines.e0_2.X0(this.dao.database, roomQuery, false);
        ShoppingListProductEntity shoppingListProductEntity;
        try {
            try {
                // The thirty-four column positions are looked up before any row is read, one for
                // each flattened column of the product and its nested objects.
                int primaryIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "primaryId");
                int productIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "productId");
                int brandIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "brand");
                int nameIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "name");
                int descriptionIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "description");
                int imageUrisIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "imageUris");
                int locationsIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "locations");
                int sizeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "size");
                int availabilityIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "availability");
                int restrictionsIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "restrictions");
                int promotionalLimitIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "promotionalLimit");
                int retailLimitIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "retailLimit");
                int allowedQtyIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "allowedQty");
                int nowIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "now");
                int wasIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "was");
                int saveAmountIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "saveAmount");
                int priceDescriptionIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "priceDescription");
                int savePercentIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "savePercent");
                int comparableIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "comparable");
                int promotionUriIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "promotionUri");
                int promotionTypeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "promotionType");
                int specialTypeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "specialType");
                int promoIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "promoId");
                int offerDescriptionIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "offerDescription");
                int offerComparableIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "offerComparable");
                int endsInIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "endsIn");
                int saveStatementIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "saveStatement");
                int onlineSpecialIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "onlineSpecial");
                int ofMeasureTypeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "ofMeasureType");
                int ofMeasureUnitsIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "ofMeasureUnits");
                int ofMeasureQuantityIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "ofMeasureQuantity");
                int priceIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "price");
                int quantityIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "quantity");
                int isWeightedIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "isWeighted");
                // moveToFirst fails on an empty result, which gives null; any rows after the first
                // are ignored.
                if (!cursor.moveToFirst()) {
                    shoppingListProductEntity = null;
                } else {
                    // primaryId is read without a null check.
                    int primaryId = cursor.getInt(primaryIdIndex);
                    String productId = cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex);
                    String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String imageUrisJson = cursor.isNull(imageUrisIndex) ? null : cursor.getString(imageUrisIndex);
                    // imageUris is stored as JSON text and decoded with kotlinx.serialization's
                    // default Json into a list of ListProductImageUriEntity. A SQL NULL becomes
                    // the shared empty list instead of null. A decoding failure throws and takes
                    // the error path below.
                    List imageUris = imageUrisJson == null ? EmptyList.INSTANCE
                            : (List) kotlinx.serialization.json.Json.Default.decodeFromString(
                                    kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductImageUriEntity.Companion.serializer()),
                                    imageUrisJson);
                    String locationsJson = cursor.isNull(locationsIndex) ? null : cursor.getString(locationsIndex);
                    // locations follows the same rule, with ListProductLocationEntity elements.
                    List locations = locationsJson == null ? EmptyList.INSTANCE
                            : (List) kotlinx.serialization.json.Json.Default.decodeFromString(
                                    kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()),
                                    locationsJson);
                    String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                    String availability = cursor.isNull(availabilityIndex) ? null : cursor.getString(availabilityIndex);
                    String restrictions = cursor.isNull(restrictionsIndex) ? null : cursor.getString(restrictionsIndex);
                    PurchaseLimitsEntity purchaseLimits;
                    // Purchase limits are null only when all three limit columns are null. If only
                    // retailLimit holds 5, the entity is built with promotionalLimit null,
                    // retailLimit 5 and allowedQty read from its column without a null check.
                    if (cursor.isNull(promotionalLimitIndex) && cursor.isNull(retailLimitIndex) && cursor.isNull(allowedQtyIndex)) {
                        purchaseLimits = null;
                    } else {
                        Integer promotionalLimit = cursor.isNull(promotionalLimitIndex) ? null
                                : Integer.valueOf(cursor.getInt(promotionalLimitIndex));
                        Integer retailLimit = cursor.isNull(retailLimitIndex) ? null
                                : Integer.valueOf(cursor.getInt(retailLimitIndex));
                        int allowedQty = cursor.getInt(allowedQtyIndex);
                        purchaseLimits = new PurchaseLimitsEntity(promotionalLimit, retailLimit, allowedQty);
                    }
                    ProductPricingEntity pricing;
                    // Pricing is null only when all 21 pricing columns are null, including the six
                    // pricing-unit columns. If only price holds 2.5, this test fails and now is
                    // read without a null check. The other pricing fields become null, and the
                    // unit check below also fails, giving a unit with price 2.5 and its other
                    // fields null.
                    if (cursor.isNull(nowIndex) && cursor.isNull(wasIndex) && cursor.isNull(saveAmountIndex)
                            && cursor.isNull(priceDescriptionIndex) && cursor.isNull(savePercentIndex)
                            && cursor.isNull(comparableIndex) && cursor.isNull(promotionUriIndex)
                            && cursor.isNull(promotionTypeIndex) && cursor.isNull(specialTypeIndex)
                            && cursor.isNull(promoIdIndex) && cursor.isNull(offerDescriptionIndex)
                            && cursor.isNull(offerComparableIndex) && cursor.isNull(endsInIndex)
                            && cursor.isNull(saveStatementIndex) && cursor.isNull(onlineSpecialIndex)
                            && cursor.isNull(ofMeasureTypeIndex) && cursor.isNull(ofMeasureUnitsIndex)
                            && cursor.isNull(ofMeasureQuantityIndex) && cursor.isNull(priceIndex)
                            && cursor.isNull(quantityIndex) && cursor.isNull(isWeightedIndex)) {
                        pricing = null;
                    } else {
                        // now is the only pricing field read as a primitive, so once pricing
                        // exists it has no null state.
                        double now = cursor.getDouble(nowIndex);
                        Double was = cursor.isNull(wasIndex) ? null : Double.valueOf(cursor.getDouble(wasIndex));
                        Double saveAmount = cursor.isNull(saveAmountIndex) ? null : Double.valueOf(cursor.getDouble(saveAmountIndex));
                        String priceDescription = cursor.isNull(priceDescriptionIndex) ? null : cursor.getString(priceDescriptionIndex);
                        Double savePercent = cursor.isNull(savePercentIndex) ? null : Double.valueOf(cursor.getDouble(savePercentIndex));
                        String comparable = cursor.isNull(comparableIndex) ? null : cursor.getString(comparableIndex);
                        String promotionUri = cursor.isNull(promotionUriIndex) ? null : cursor.getString(promotionUriIndex);
                        String promotionType = cursor.isNull(promotionTypeIndex) ? null : cursor.getString(promotionTypeIndex);
                        String specialType = cursor.isNull(specialTypeIndex) ? null : cursor.getString(specialTypeIndex);
                        String promoId = cursor.isNull(promoIdIndex) ? null : cursor.getString(promoIdIndex);
                        String offerDescription = cursor.isNull(offerDescriptionIndex) ? null : cursor.getString(offerDescriptionIndex);
                        String offerComparable = cursor.isNull(offerComparableIndex) ? null : cursor.getString(offerComparableIndex);
                        String endsIn = cursor.isNull(endsInIndex) ? null : cursor.getString(endsInIndex);
                        String saveStatement = cursor.isNull(saveStatementIndex) ? null : cursor.getString(saveStatementIndex);
                        // onlineSpecial keeps three states: null when the column is null,
                        // otherwise true for any non-zero value and false for 0.
                        Boolean onlineSpecial = cursor.isNull(onlineSpecialIndex) ? null
                                : Boolean.valueOf(cursor.getInt(onlineSpecialIndex) != 0);
                        ProductPricingUnitEntity pricingUnit;
                        // This check sits inside the pricing branch, so a unit never exists
                        // without a pricing object. The unit is built only when one of its six
                        // columns is non-null.
                        if (cursor.isNull(ofMeasureTypeIndex) && cursor.isNull(ofMeasureUnitsIndex)
                                && cursor.isNull(ofMeasureQuantityIndex) && cursor.isNull(priceIndex)
                                && cursor.isNull(quantityIndex) && cursor.isNull(isWeightedIndex)) {
                            pricingUnit = null;
                        } else {
                            String ofMeasureType = cursor.isNull(ofMeasureTypeIndex) ? null : cursor.getString(ofMeasureTypeIndex);
                            String ofMeasureUnits = cursor.isNull(ofMeasureUnitsIndex) ? null : cursor.getString(ofMeasureUnitsIndex);
                            Double ofMeasureQuantity = cursor.isNull(ofMeasureQuantityIndex) ? null
                                    : Double.valueOf(cursor.getDouble(ofMeasureQuantityIndex));
                            Double price = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
                            Integer quantity = cursor.isNull(quantityIndex) ? null : Integer.valueOf(cursor.getInt(quantityIndex));
                            Boolean isWeighted = cursor.isNull(isWeightedIndex) ? null
                                    : Boolean.valueOf(cursor.getInt(isWeightedIndex) != 0);
                            // The constructor order differs from the read order: isWeighted first,
                            // then ofMeasureQuantity, price, quantity, ofMeasureType and
                            // ofMeasureUnits.
                            pricingUnit = new ProductPricingUnitEntity(isWeighted, ofMeasureQuantity, price, quantity,
                                    ofMeasureType, ofMeasureUnits);
                        }
                        pricing = new ProductPricingEntity(now, was, saveAmount, priceDescription, savePercent, comparable,
                                promotionUri, promotionType, specialType, promoId, offerDescription, offerComparable,
                                endsIn, saveStatement, onlineSpecial, pricingUnit);
                    }
                    // size, availability and restrictions are passed after the nested limits and
                    // pricing objects, not in column order.
                    shoppingListProductEntity = new ShoppingListProductEntity(primaryId, productId, brand, name, description,
                            imageUris, locations, purchaseLimits, pricing, size, availability, restrictions);
                }
            } catch (Exception exception) {
                // Records the failure on the span. The rethrow lands in the outer catch, which
                // closes the cursor, finishes the span and releases the query.
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(exception);
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            // Cleanup for any Throwable: the cursor is closed, the span finished with whatever
            // status it holds and the query released, and then the throwable is rethrown.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            roomQuery.release();
            throw throwable;
        }
        // The success path repeats the same three cleanup steps, finishing the span as OK.
        cursor.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        roomQuery.release();
        return shoppingListProductEntity;
    }

    /**
     * Public loader for the list types; call() routes types 1, 2, 3 and 6 here. Type 1 returns
     * bare item rows, types 2 and 3 return items joined with their products, and every other type
     * falls through to loadItemsWithRelations.
     */
    public final ArrayList loadItems() {
        RoomSQLiteQuery roomQuery = this.query;
        ShoppingListProductDao shoppingListProductDao = this.dao;
        // The method is public, so a caller can reach it directly with any type, and each type
        // other than 1, 2 or 3 takes the default branch.
        switch (this.type) {
            // Type 1 reads only the item columns into one ShoppingListProductData per row, with no
            // all-null test and no product lookups.
            case 1: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null
                        ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                        : null;
                Cursor cursor = kotlinx.coroutines.e0_2.X0(shoppingListProductDao.database, roomQuery, false);
                ArrayList list;
                try {
                    try {
                        int idIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "id");
                        int listIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "listId");
                        int productIdOrNameIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "productIdOrName");
                        int typeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "type");
                        int statusIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "status");
                        int serverIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "serverId");
                        int lastSyncedHashIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastSyncedHash");
                        int lastUpdatedRemoteIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastUpdatedRemote");
                        int requiresSyncIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "requiresSync");
                        int sortIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "sortId");
                        int qtyIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "qty");
                        // An empty result gives an empty list.
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Every row becomes an item here. id, listId, requiresSync and qty are
                            // read without null checks.
                            long id = cursor.getLong(idIndex);
                            long listId = cursor.getLong(listIdIndex);
                            String productIdOrName = cursor.isNull(productIdOrNameIndex) ? null : cursor.getString(productIdOrNameIndex);
                            String itemType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                            String lastSyncedHash = cursor.isNull(lastSyncedHashIndex) ? null : cursor.getString(lastSyncedHashIndex);
                            String lastUpdatedRemote = cursor.isNull(lastUpdatedRemoteIndex) ? null : cursor.getString(lastUpdatedRemoteIndex);
                            boolean requiresSync = cursor.getInt(requiresSyncIndex) != 0;
                            Integer sortId = cursor.isNull(sortIdIndex) ? null : Integer.valueOf(cursor.getInt(sortIdIndex));
                            int qty = cursor.getInt(qtyIndex);
                            list.add(new ShoppingListProductData(id, listId, productIdOrName, itemType, status, qty, serverId,
                                    lastSyncedHash, lastUpdatedRemote, requiresSync, sortId));
                        }
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    // Failure cleanup closes the cursor and finishes the span before rethrowing.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    throw throwable;
                }
                // The span is finished as OK before the list is returned.
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                return list;
            }
            // Type 2 follows the same steps as loadItemsWithRelations: transaction, key
            // collection, DAO fetches, rewind and mapping. Its inner finally only closes the
            // cursor.
            case 2: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null
                        ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                        : null;
                RoomDatabase roomDatabase = shoppingListProductDao.database;
                // endTransaction in the outer finally rolls back unless setTransactionSuccessful
                // was reached.
                roomDatabase.beginTransaction();
                try {
                    try {
                        Cursor cursor = kotlinx.coroutines.e0_2.X0(roomDatabase, roomQuery, true);
                        try {
                            int idIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "id");
                            int listIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "listId");
                            int productIdOrNameIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "productIdOrName");
                            int typeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "type");
                            int statusIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "status");
                            int serverIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "serverId");
                            int lastSyncedHashIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastSyncedHash");
                            int lastUpdatedRemoteIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastUpdatedRemote");
                            int requiresSyncIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "requiresSync");
                            int sortIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "sortId");
                            int qtyIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "qty");
                            r.f_2 productsById = new r.f_2();
                            r.f_2 genericProductsByName = new r.f_2();
                            while (cursor.moveToNext()) {
                                productsById.put(cursor.getString(productIdOrNameIndex), null);
                                genericProductsByName.put(cursor.getString(productIdOrNameIndex), null);
                            }
                            // Rewinds the cursor so the mapping loop starts again from the first
                            // row.
                            cursor.moveToPosition(-1);
                            shoppingListProductDao.fetchProducts(productsById);
                            shoppingListProductDao.fetchGenericProducts(genericProductsByName);
                            ArrayList list = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                ShoppingListProductData item;
                                // When all eleven item columns are null the item is null, but the
                                // row still produces a wrapper.
                                if (cursor.isNull(idIndex) && cursor.isNull(listIdIndex) && cursor.isNull(productIdOrNameIndex)
                                        && cursor.isNull(typeIndex) && cursor.isNull(statusIndex)
                                        && cursor.isNull(serverIdIndex) && cursor.isNull(lastSyncedHashIndex)
                                        && cursor.isNull(lastUpdatedRemoteIndex) && cursor.isNull(requiresSyncIndex)
                                        && cursor.isNull(sortIdIndex) && cursor.isNull(qtyIndex)) {
                                    item = null;
                                } else {
                                    long id = cursor.getLong(idIndex);
                                    long listId = cursor.getLong(listIdIndex);
                                    String productIdOrName = cursor.isNull(productIdOrNameIndex) ? null : cursor.getString(productIdOrNameIndex);
                                    String itemType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                    String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                                    String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                                    String lastSyncedHash = cursor.isNull(lastSyncedHashIndex) ? null : cursor.getString(lastSyncedHashIndex);
                                    String lastUpdatedRemote = cursor.isNull(lastUpdatedRemoteIndex) ? null : cursor.getString(lastUpdatedRemoteIndex);
                                    boolean requiresSync = cursor.getInt(requiresSyncIndex) != 0;
                                    Integer sortId = cursor.isNull(sortIdIndex) ? null : Integer.valueOf(cursor.getInt(sortIdIndex));
                                    int qty = cursor.getInt(qtyIndex);
                                    item = new ShoppingListProductData(id, listId, productIdOrName, itemType, status, qty,
                                            serverId, lastSyncedHash, lastUpdatedRemote, requiresSync, sortId);
                                }
                                ShoppingListProductEntity shoppingListProductEntity = (ShoppingListProductEntity) productsById
                                        .getOrDefault(cursor.getString(productIdOrNameIndex), null);
                                ShoppingListGenericProductEntity shoppingListGenericProductEntity = (ShoppingListGenericProductEntity) genericProductsByName
                                        .getOrDefault(cursor.getString(productIdOrNameIndex), null);
                                list.add(new ShoppingListItemWithProductsEntity(item, shoppingListProductEntity,
                                        shoppingListGenericProductEntity));
                            }
                            // Reached only after every row has been mapped.
                            roomDatabase.setTransactionSuccessful();
                            if (span != null) {
                                span.setStatus(SpanStatus.OK);
                            }
                            return list;
                        } finally {
                            // Closing here runs before endTransaction in the outer finally.
                            cursor.close();
                        }
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    }
                } finally {
                    // Ends the transaction and then finishes the span. Its status is OK if the
                    // return was reached, or INTERNAL_ERROR if an Exception was recorded.
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            // Type 3 builds the same joined list as type 2 but with no transaction around the read
            // and the DAO fetches. It releases the query at the end.
            case 3: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null
                        ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                        : null;
                // Passes true like the relation paths, although no transaction is open here.
                Cursor cursor = kotlinx.coroutines.e0_2.X0(shoppingListProductDao.database, roomQuery, true);
                ArrayList list;
                try {
                    try {
                        int idIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "id");
                        int listIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "listId");
                        int productIdOrNameIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "productIdOrName");
                        int typeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "type");
                        int statusIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "status");
                        int serverIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "serverId");
                        int lastSyncedHashIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastSyncedHash");
                        int lastUpdatedRemoteIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastUpdatedRemote");
                        int requiresSyncIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "requiresSync");
                        int sortIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "sortId");
                        int qtyIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "qty");
                        r.f_2 productsById = new r.f_2();
                        r.f_2 genericProductsByName = new r.f_2();
                        while (cursor.moveToNext()) {
                            productsById.put(cursor.getString(productIdOrNameIndex), null);
                            genericProductsByName.put(cursor.getString(productIdOrNameIndex), null);
                        }
                        // The same rewind as the other relation paths; the DAO calls between the
                        // two loops see the completed maps.
                        cursor.moveToPosition(-1);
                        shoppingListProductDao.fetchProducts(productsById);
                        shoppingListProductDao.fetchGenericProducts(genericProductsByName);
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ShoppingListProductData item;
                            if (cursor.isNull(idIndex) && cursor.isNull(listIdIndex) && cursor.isNull(productIdOrNameIndex)
                                    && cursor.isNull(typeIndex) && cursor.isNull(statusIndex) && cursor.isNull(serverIdIndex)
                                    && cursor.isNull(lastSyncedHashIndex) && cursor.isNull(lastUpdatedRemoteIndex)
                                    && cursor.isNull(requiresSyncIndex) && cursor.isNull(sortIdIndex) && cursor.isNull(qtyIndex)) {
                                item = null;
                            } else {
                                long id = cursor.getLong(idIndex);
                                long listId = cursor.getLong(listIdIndex);
                                String productIdOrName = cursor.isNull(productIdOrNameIndex) ? null : cursor.getString(productIdOrNameIndex);
                                String itemType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                                String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                                String lastSyncedHash = cursor.isNull(lastSyncedHashIndex) ? null : cursor.getString(lastSyncedHashIndex);
                                String lastUpdatedRemote = cursor.isNull(lastUpdatedRemoteIndex) ? null : cursor.getString(lastUpdatedRemoteIndex);
                                boolean requiresSync = cursor.getInt(requiresSyncIndex) != 0;
                                Integer sortId = cursor.isNull(sortIdIndex) ? null : Integer.valueOf(cursor.getInt(sortIdIndex));
                                int qty = cursor.getInt(qtyIndex);
                                item = new ShoppingListProductData(id, listId, productIdOrName, itemType, status, qty, serverId,
                                        lastSyncedHash, lastUpdatedRemote, requiresSync, sortId);
                            }
                            ShoppingListProductEntity shoppingListProductEntity = (ShoppingListProductEntity) productsById
                                    .getOrDefault(cursor.getString(productIdOrNameIndex), null);
                            ShoppingListGenericProductEntity shoppingListGenericProductEntity = (ShoppingListGenericProductEntity) genericProductsByName
                                    .getOrDefault(cursor.getString(productIdOrNameIndex), null);
                            list.add(new ShoppingListItemWithProductsEntity(item, shoppingListProductEntity,
                                    shoppingListGenericProductEntity));
                        }
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    // On failure the cursor is closed, the span finished and the query released
                    // before the rethrow.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    roomQuery.release();
                    throw throwable;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                roomQuery.release();
                return list;
            }
            default:
                // Through call(), only type 6 arrives here.
                return this.loadItemsWithRelations();
        }
    }

    @Override
    public final Object call() {
        RoomSQLiteQuery roomQuery = this.query;
        ShoppingListProductDao shoppingListProductDao = this.dao;
        switch (this.type) {
            // Type 0 maps only the first row into a ShoppingListProductData and ignores any
            // further rows.
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null
                        ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                        : null;
                Cursor cursor = kotlinx.coroutines.e0_2.X0(shoppingListProductDao.database, roomQuery, false);
                // Starts as null so that an empty result returns null.
                ShoppingListProductData item = null;
                try {
                    try {
                        int idIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "id");
                        int listIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "listId");
                        int productIdOrNameIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "productIdOrName");
                        int typeIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "type");
                        int statusIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "status");
                        int serverIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "serverId");
                        int lastSyncedHashIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastSyncedHash");
                        int lastUpdatedRemoteIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "lastUpdatedRemote");
                        int requiresSyncIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "requiresSync");
                        int sortIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "sortId");
                        int qtyIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "qty");
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idIndex);
                            long listId = cursor.getLong(listIdIndex);
                            String productIdOrName = cursor.isNull(productIdOrNameIndex) ? null : cursor.getString(productIdOrNameIndex);
                            String itemType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                            String lastSyncedHash = cursor.isNull(lastSyncedHashIndex) ? null : cursor.getString(lastSyncedHashIndex);
                            String lastUpdatedRemote = cursor.isNull(lastUpdatedRemoteIndex) ? null : cursor.getString(lastUpdatedRemoteIndex);
                            boolean requiresSync = cursor.getInt(requiresSyncIndex) != 0;
                            Integer sortId = cursor.isNull(sortIdIndex) ? null : Integer.valueOf(cursor.getInt(sortIdIndex));
                            int qty = cursor.getInt(qtyIndex);
                            item = new ShoppingListProductData(id, listId, productIdOrName, itemType, status, qty, serverId,
                                    lastSyncedHash, lastUpdatedRemote, requiresSync, sortId);
                        }
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    roomQuery.release();
                    throw throwable;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                roomQuery.release();
                return item;
            }
            // loadItems picks its own branch for these types; type 6 takes its default branch.
            case 1:
            case 2:
            case 3:
            case 6:
                return this.loadItems();
            // Both types read one nullable integer from the first column of the first row.
            case 4:
            case 5:
                return this.loadFirstInt();
            // Type 7 reads the first row into a ShoppingListGenericProductEntity with its id, name
            // and locations, or returns null if there is no row.
            case 7: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null
                        ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                        : null;
                Cursor cursor = kotlinx.coroutines.e0_2.X0(shoppingListProductDao.database, roomQuery, false);
                ShoppingListGenericProductEntity genericProduct = null;
                try {
                    try {
                        int primaryIdIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "primaryId");
                        int nameIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "name");
                        int locationsIndex = com.google.crypto.tink.internal.w_2.J0(cursor, "locations");
                        if (cursor.moveToFirst()) {
                            int primaryId = cursor.getInt(primaryIdIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String locationsJson = cursor.isNull(locationsIndex) ? null : cursor.getString(locationsIndex);
                            // The locations JSON is decoded as in loadProductDetail, and a null
                            // column gives the empty list.
                            List locations = locationsJson == null ? EmptyList.INSTANCE
                                    : (List) kotlinx.serialization.json.Json.Default.decodeFromString(
                                            kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()),
                                            locationsJson);
                            genericProduct = new ShoppingListGenericProductEntity(primaryId, name, locations);
                        }
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    roomQuery.release();
                    throw throwable;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                roomQuery.release();
                return genericProduct;
            }
            // Any value outside 0 to 7 reads a full product detail.
            default:
                return this.loadProductDetail();
        }
    }

    // Types 1 and 2 do not release their query after reading; it is released here.
    @Override
    public final void finalize() throws Throwable {
        // Types 1 and 2 release the query here. Every other type has already released it during
        // its run, type 6 inside loadItemsWithRelations, so for those this only calls the
        // superclass.
        switch (this.type) {
            case 1:
            case 2:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Used by types 4 and 5. Returns the first column of the first row as an Integer, or null when
     * the result is empty or that value is SQL NULL. The column is read by position 0, not by
     * name, so the query's first selected column decides the result.
     */
    public final Integer loadFirstInt() {
        RoomSQLiteQuery roomQuery = this.query;
        ShoppingListProductDao shoppingListProductDao = this.dao;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null
                ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao")
                : null;
        Cursor cursor = kotlinx.coroutines.e0_2.X0(shoppingListProductDao.database, roomQuery, false);
        Integer result = null;
        try {
            try {
                // The row test comes before the null test. An empty cursor and a NULL value both
                // leave result null, while a stored 0 returns 0.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    result = cursor.getInt(0);
                }
            } catch (Exception exception) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(exception);
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            // Failure cleanup closes the cursor, finishes the span and releases the query before
            // rethrowing.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            roomQuery.release();
            throw throwable;
        }
        // On success the span is finished as OK and the query is released before the value is
        // returned.
        cursor.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        roomQuery.release();
        return result;
    }
}
