/*
 * Gives Room one insert adapter for two entity types, chosen by kind at construction. createQuery
 * and bind both switch on that same field, and each kind binds exactly the placeholders its SQL
 * declares. Null-aware helpers turn absent strings, longs and doubles into SQL NULL. The click and
 * collect location's optional fulfillment store, and that store's optional distance, are flattened
 * into prefixed columns of the same row.
 */
package daosupport;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorredor.android.core_models.search.search_history.ProductSearchHistoryItem;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStoreDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;

/**
 * Insert adapters of the click and collect location and product search history DAOs, one class for
 * all: kind picks the table. 7 is CnCLocation and any other value (8) is ProductSearchHistory. The
 * owner is the DAO that holds the adapter.
 */
public final class RoomAdapter extends EntityInsertionAdapter<Object> {
    public final Object owner;
    public final int kind;

    /**
     * The database goes to EntityInsertionAdapter, which compiles the text from createQuery
     * against it; kind and owner stay fixed for the adapter's life.
     */
    public RoomAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 7:
                // INSERT OR REPLACE overwrites a row that clashes on a key instead of failing; the
                // 29 columns are listed in the order bind fills indexes 1 to 29.
                return "INSERT OR REPLACE INTO `CnCLocation` (`locationId`,`collectionInstructions`,`status`,`locationName`,`brandId`,`brandName`,`latitude`,`longitude`,`address`,`suburb`,`state`,`postcode`,`phone`,`isActive`,`lastUpdatedTime`,`fulfillmentStore_address`,`fulfillmentStore_brandId`,`fulfillmentStore_brandName`,`fulfillmentStore_latitude`,`fulfillmentStore_longitude`,`fulfillmentStore_phone`,`fulfillmentStore_postcode`,`fulfillmentStore_state`,`fulfillmentStore_storeId`,`fulfillmentStore_storeName`,`fulfillmentStore_suburb`,`fulfillmentStore_description`,`fulfillmentStore_measurement`,`fulfillmentStore_uom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Two placeholders: index 1 is the search term and index 2 is the time stamp.
                return "INSERT OR REPLACE INTO `ProductSearchHistory` (`searchTerm`,`timeStamp`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 7:
                // The entity must be of the type that kind names; any other object throws
                // ClassCastException at this cast.
                CnCLocation location = (CnCLocation) entity;
                bindString(statement, 1, location.locationId);
                bindString(statement, 2, location.getCollectionInstructions());
                // Status is a nullable number stored as a long; null becomes NULL rather than
                // zero.
                bindLong(statement, 3, location.getStatus() == null ? null : Long.valueOf(location.getStatus().longValue()));
                bindString(statement, 4, location.getLocationName());
                statement.bindLong(5, location.getBrandId());
                bindString(statement, 6, location.getBrandName());
                bindDouble(statement, 7, location.getLatitude());
                bindDouble(statement, 8, location.getLongitude());
                bindString(statement, 9, location.getAddress());
                bindString(statement, 10, location.getSuburb());
                bindString(statement, 11, location.getState());
                bindString(statement, 12, location.getPostcode());
                bindString(statement, 13, location.getPhone());
                // SQLite has no boolean type, so isActive is stored as 1 or 0.
                statement.bindLong(14, location.isActive() ? 1L : 0L);
                bindLong(statement, 15, location.getLastUpdatedTime());
                CnCFulfillmentStore store = location.getFulfillmentStore();
                if (store == null) {
                    // With no fulfillment store, all 14 store columns (16 through 29) are bound to
                    // NULL, so the row records the store as absent.
                    for (int index = 16; index <= 29; index++) {
                        statement.bindNull(index);
                    }
                    return;
                }
                bindString(statement, 16, store.getAddress());
                statement.bindLong(17, store.getBrandId());
                bindString(statement, 18, store.getBrandName());
                bindDouble(statement, 19, store.getLatitude());
                bindDouble(statement, 20, store.getLongitude());
                bindString(statement, 21, store.getPhone());
                bindString(statement, 22, store.getPostcode());
                bindString(statement, 23, store.getState());
                bindString(statement, 24, store.getStoreId());
                bindString(statement, 25, store.getStoreName());
                bindString(statement, 26, store.getSuburb());
                // The distance is optional within the store, so only its three columns, 27 to 29,
                // fall back to NULL.
                CnCFulfillmentStoreDistance distance = store.getDistance();
                if (distance == null) {
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                } else {
                    bindString(statement, 27, distance.getDescription());
                    bindDouble(statement, 28, distance.getMeasurement());
                    bindString(statement, 29, distance.getUom());
                }
                return;
            default:
                ProductSearchHistoryItem item = (ProductSearchHistoryItem) entity;
                bindString(statement, 1, item.searchTerm);
                // The time stamp is a primitive long; the DELETE in RoomQuery that keeps the
                // newest terms orders by this column.
                statement.bindLong(2, item.getTimeStamp());
                return;
        }
    }

    /**
     * A null field is stored as SQL NULL instead of being passed to bindString.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Same rule for boxed longs, used for columns whose model value may be null.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindDouble(SupportSQLiteStatement statement, int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value.doubleValue());
        }
    }
}
