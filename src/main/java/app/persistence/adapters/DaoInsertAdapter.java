/*
 * Serves four tables from one insertion adapter, switching on kind in both createQuery and bind so
 * that a kind's SQL and its bindings match column for column. Every statement is INSERT OR
 * REPLACE, so a row whose key clashes replaces the stored one. The product case hands both the
 * query and the binding to an EntityUpsertAdapter built with kind 2. The other cases bind by hand,
 * writing SQL NULL for null boxed values through two helpers.
 */
package app.persistence.adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.shoppinglist.dao.EntityUpsertAdapter;

import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

import sqlite.Statement;

/**
 * Insert adapters of the product, store, store search history and trolley item DAOs, one class for
 * all: kind picks the table. 10 is Product, 11 is Stores, 13 is TrolleyItem and any other value (12)
 * is StoreSearchHistory. The owner is the DAO that holds the adapter.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<Object> {
    public final Object owner;
    /**
     * Any value other than 10, 11 and 13 takes the search history path, where an entity of another
     * type fails the cast.
     */
    public final int kind;
    // Product rows are written exactly as the shopping list item DAO writes them.
    private final EntityUpsertAdapter productAdapter;

    public DaoInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
        // Built for each instance whatever the kind, though only kind 10 uses it.
        this.productAdapter = new EntityUpsertAdapter(database, 2);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 10:
                return productAdapter.createQuery();
            case 13:
                // nullif writes a primaryId of 0 as NULL rather than as the key 0.
                return "INSERT OR REPLACE INTO `TrolleyItem` (`primaryId`,`productId`,`trolleyItemId`,`quantity`,`pendingQuantity`,`itemTotal`,`itemSaving`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `Stores` (`storeId`,`brandName`,`brandId`,`latitude`,`longitude`,`storeName`,`address`,`suburb`,`state`,`postcode`,`phone`,`isActive`,`lastUpdatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `StoreSearchHistory` (`searchTerm`,`timeStamp`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 10:
                // Wraps the platform statement in the sqlite.Statement type that the product
                // adapter binds against.
                productAdapter.bind(new Statement(statement), entity);
                return;
            case 11:
                Store store = (Store) entity;
                // Indices are 1-based and follow createQuery's column order, so index 3 is brandId
                // and 13 is lastUpdatedTime.
                bindString(statement, 1, store.getStoreId());
                bindString(statement, 2, store.getBrandName());
                statement.bindLong(3, store.getBrandId());
                bindDouble(statement, 4, store.getLatitude());
                bindDouble(statement, 5, store.getLongitude());
                bindString(statement, 6, store.getStoreName());
                bindString(statement, 7, store.getAddress());
                bindString(statement, 8, store.getSuburb());
                bindString(statement, 9, store.getState());
                bindString(statement, 10, store.getPostcode());
                bindString(statement, 11, store.getPhone());
                // The flag is stored as 1 or 0.
                statement.bindLong(12, store.isActive() ? 1L : 0L);
                // A missing time stays NULL instead of becoming 0.
                Long lastUpdatedTime = store.getLastUpdatedTime();
                if (lastUpdatedTime == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, lastUpdatedTime.longValue());
                }
                return;
            case 13:
                TrolleyItem trolleyItem = (TrolleyItem) entity;
                // An id of 0 binds here and the query's nullif turns it into NULL.
                statement.bindLong(1, trolleyItem.getId());
                statement.bindLong(2, trolleyItem.getProductId());
                bindString(statement, 3, trolleyItem.getTrolleyItemId());
                statement.bindLong(4, trolleyItem.getQuantity());
                // A null pending quantity stays NULL, apart from 0; PelvelorViewModel reads
                // pendingQuantity and falls back to quantity only when it is null.
                Integer pendingQuantity = trolleyItem.getPendingQuantity();
                if (pendingQuantity == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, pendingQuantity.longValue());
                }
                bindDouble(statement, 6, trolleyItem.getItemTotal());
                bindDouble(statement, 7, trolleyItem.getItemSaving());
                return;
            default:
                StoreSearchHistoryItem item = (StoreSearchHistoryItem) entity;
                bindString(statement, 1, item.searchTerm);
                // timeStamp is the column DaoSharedStatement orders by when it keeps only the
                // newest search terms.
                statement.bindLong(2, item.getTimeStamp());
                return;
        }
    }

    /**
     * Binds NULL for a null string, since bindString takes no null.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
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
