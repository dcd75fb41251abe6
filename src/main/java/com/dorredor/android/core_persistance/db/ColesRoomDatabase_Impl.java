/*
 * Room database implementation that creates the SQLite open helper, lists the tables watched for
 * invalidation, and lazily builds one DAO per accessor. Each accessor caches its DAO in a volatile
 * field using double-checked locking on this, so concurrent callers share one instance. Opening
 * flows from createOpenHelper, whose callback is a DatabaseOpenDelegate. setDatabase stores the
 * opened database, and onDatabaseOpened starts invalidation tracking on it. Type converters are
 * declared per DAO class as empty lists, and no auto-migrations are declared.
 */
package com.dorredor.android.core_persistance.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.shoppinglist.dao.AccessibilityUtils;
import app.shoppinglist.dao.AppVersioningDaoImpl;
import app.shoppinglist.dao.CnCLocationDaoImpl;
import app.shoppinglist.dao.ListSyncFlags;
import app.shoppinglist.dao.ProductDao;
import app.shoppinglist.dao.ProductSearchHistoryDaoImpl;
import app.shoppinglist.dao.ShoppingListDao;
import app.shoppinglist.dao.ShoppingListProductDao;
import app.shoppinglist.dao.StoreDao;
import app.shoppinglist.dao.StoreSearchHistoryDao;
import app.shoppinglist.dao.TrolleyItemDao;

import app.database.migration.DatabaseOpenDelegate;
import app.database.migration.GeneratedDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ColesRoomDatabase_Impl extends ColesRoomDatabase implements GeneratedDatabase {
    public static final int DATABASE_VERSION = 0;
    /**
     * Each DAO field is volatile so that a reference published inside the synchronized block is
     * fully seen by the unsynchronized fast-path read in its accessor.
     */
    public volatile ShoppingListProductDao _shoppingListProductDao;
    public volatile ListSyncFlags _shoppingListItemDao;
    public volatile ProductDao _productDao;
    public volatile TrolleyItemDao _trolleyItemDao;
    public volatile AppVersioningDaoImpl _appVersioningDaoImpl;
    public volatile StoreDao _storeDao;
    public volatile CnCLocationDaoImpl _trolleyPickerDao;
    public volatile ProductSearchHistoryDaoImpl _productSearchHistoryDaoImpl;
    public volatile StoreSearchHistoryDao _storeSearchHistoryDao;
    public volatile ShoppingListDao _shoppingListDao;

    @Override
    public final void clearAllTables() {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no view-to-table mappings, and the twelve
        // names listed are the tables whose writes notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AppVersioningMessages", "AppVersioningProperties", "Stores", "CnCLocation", "ProductSearchHistory", "StoreSearchHistory", "AppVersioningConfiguration", "ShoppingList", "ShoppingListItem", "Product", "GenericProduct", "TrolleyItem");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration roomConfig) {
        // RoomOpenHelper compares the first hash with the identity hash stored in the database
        // file on open and accepts the second as a legacy match. The delegate receives the create,
        // open and validation callbacks.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(roomConfig, new DatabaseOpenDelegate(this, 10, 2), "bf907c49a172ace8824ea4a3144bf609", "2896771fedb12695cddd975cd8410bf9");
        Context context = roomConfig.context;
        // A configuration without a context fails here with IllegalArgumentException before
        // roomConfig.sqliteOpenHelperFactory.create is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            // The helper is built from the configuration's name and factory, with
            // openHelperDelegate as callback so that creation, upgrades and opens pass through
            // Room's checks.
            SupportSQLiteOpenHelper create = roomConfig.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(roomConfig.name).callback(openHelperDelegate).build());
            return create;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        // Always an empty list, because the Migration array has length zero.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, which matches the empty migration list
        // above.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning none of them needs a type converter
        // supplied to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(AppVersioningDaoImpl.class, Collections.emptyList());
        hashMap.put(AccessibilityUtils.class, Collections.emptyList());
        hashMap.put(StoreDao.class, Collections.emptyList());
        hashMap.put(CnCLocationDaoImpl.class, Collections.emptyList());
        hashMap.put(ProductSearchHistoryDaoImpl.class, Collections.emptyList());
        hashMap.put(StoreSearchHistoryDao.class, Collections.emptyList());
        hashMap.put(ShoppingListDao.class, Collections.emptyList());
        hashMap.put(ShoppingListProductDao.class, Collections.emptyList());
        hashMap.put(ListSyncFlags.class, Collections.emptyList());
        hashMap.put(ProductDao.class, Collections.emptyList());
        hashMap.put(TrolleyItemDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * The fast path returns the cached DAO without locking; otherwise the null check is repeated
     * under the lock, so two threads racing here still create only one instance.
     */
    @Override
    public final AppVersioningDaoImpl productDao() {
        if (this._appVersioningDaoImpl != null) {
            return this._appVersioningDaoImpl;
        }
        synchronized (this) {
            if (this._appVersioningDaoImpl == null) {
                this._appVersioningDaoImpl = new AppVersioningDaoImpl(this);
            }
            return this._appVersioningDaoImpl;
        }
    }

    @Override
    public final CnCLocationDaoImpl trolleyDao() {
        // Same double-checked pattern: the second null check inside the lock stops a duplicate
        // CnCLocationDaoImpl when two callers miss the fast path together.
        if (this._trolleyPickerDao != null) {
            CnCLocationDaoImpl cnCLocationDaoImpl = this._trolleyPickerDao;
            return cnCLocationDaoImpl;
        }
        synchronized (this) {
            if (this._trolleyPickerDao == null) {
                this._trolleyPickerDao = new CnCLocationDaoImpl(this);
            }
            CnCLocationDaoImpl cnCLocationDaoImpl2 = this._trolleyPickerDao;
            return cnCLocationDaoImpl2;
        }
    }

    @Override
    public final ListSyncFlags promotionDao() {
        if (this._shoppingListItemDao != null) {
            return this._shoppingListItemDao;
        }
        synchronized (this) {
            if (this._shoppingListItemDao == null) {
                // Unlike the other DAOs, this one is built without a reference to the database.
                this._shoppingListItemDao = new ListSyncFlags();
            }
            return this._shoppingListItemDao;
        }
    }

    @Override
    public final ProductDao searchDao() {
        // Cached after first use, so later calls return the same ProductDao.
        if (this._productDao != null) {
            return this._productDao;
        }
        synchronized (this) {
            if (this._productDao == null) {
                this._productDao = new ProductDao(this);
            }
            return this._productDao;
        }
    }

    @Override
    public final ProductSearchHistoryDaoImpl favouriteDao() {
        // Lazily created once and reused, guarded by the same lock as every other DAO here.
        if (this._productSearchHistoryDaoImpl != null) {
            return this._productSearchHistoryDaoImpl;
        }
        synchronized (this) {
            if (this._productSearchHistoryDaoImpl == null) {
                this._productSearchHistoryDaoImpl = new ProductSearchHistoryDaoImpl(this);
            }
            return this._productSearchHistoryDaoImpl;
        }
    }

    @Override
    public final ShoppingListDao listDao() {
        // Because the lock is held on this, DAO creation is serialized across different accessors,
        // not just within one.
        if (this._shoppingListDao != null) {
            return this._shoppingListDao;
        }
        synchronized (this) {
            if (this._shoppingListDao == null) {
                this._shoppingListDao = new ShoppingListDao(this);
            }
            return this._shoppingListDao;
        }
    }

    @Override
    public final ShoppingListProductDao offerDao() {
        // After the first call the volatile read alone returns the DAO, so no lock is taken.
        if (this._shoppingListProductDao != null) {
            return this._shoppingListProductDao;
        }
        synchronized (this) {
            if (this._shoppingListProductDao == null) {
                this._shoppingListProductDao = new ShoppingListProductDao(this);
            }
            return this._shoppingListProductDao;
        }
    }

    @Override
    public final StoreDao storeDao() {
        if (this._storeDao != null) {
            StoreDao storeDao = this._storeDao;
            return storeDao;
        }
        // A first call from any thread enters this block, and once the field is set no later call
        // does.
        synchronized (this) {
            if (this._storeDao == null) {
                this._storeDao = new StoreDao(this);
            }
            StoreDao storeDao2 = this._storeDao;
            return storeDao2;
        }
    }

    @Override
    public final StoreSearchHistoryDao cartDao() {
        // Returns the single StoreSearchHistoryDao for this database instance, built on demand.
        if (this._storeSearchHistoryDao != null) {
            return this._storeSearchHistoryDao;
        }
        synchronized (this) {
            if (this._storeSearchHistoryDao == null) {
                this._storeSearchHistoryDao = new StoreSearchHistoryDao(this);
            }
            return this._storeSearchHistoryDao;
        }
    }

    @Override
    public final TrolleyItemDao settingsDao() {
        // The same lazy single-instance rule applies to the TrolleyItemDao returned by
        // settingsDao.
        if (this._trolleyItemDao != null) {
            TrolleyItemDao trolleyItemDao = this._trolleyItemDao;
            return trolleyItemDao;
        }
        synchronized (this) {
            if (this._trolleyItemDao == null) {
                this._trolleyItemDao = new TrolleyItemDao(this);
            }
            TrolleyItemDao trolleyItemDao2 = this._trolleyItemDao;
            return trolleyItemDao2;
        }
    }

    @Override
    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        // Exposes the base class's callback list unchanged.
        return this.mCallbacks;
    }

    @Override
    public final void setDatabase(SupportSQLiteDatabase database) {
        // Keeps the opened database in the base class's mDatabase field.
        this.mDatabase = database;
    }

    @Override
    public final void onDatabaseOpened(SupportSQLiteDatabase database) {
        // Starting the invalidation tracker on each open is what lets observers of the listed
        // tables be notified; without it they would hear nothing.
        internalInitInvalidationTracker(database);
    }
}
