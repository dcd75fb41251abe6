/*
 * Declares an abstract RoomDatabase subclass with ten abstract DAO accessors and eight
 * SchemaMigration instances, which the companion object exposes as static fields on the class.
 */
package com.dorredor.android.core_persistance.db

import app.shoppinglist.dao.AppVersioningDaoImpl
import app.shoppinglist.dao.CnCLocationDaoImpl
import app.shoppinglist.dao.ListSyncFlags
import app.shoppinglist.dao.ProductDao
import app.shoppinglist.dao.ProductSearchHistoryDaoImpl
import app.shoppinglist.dao.ShoppingListDao
import app.shoppinglist.dao.ShoppingListProductDao
import app.shoppinglist.dao.StoreDao
import app.shoppinglist.dao.StoreSearchHistoryDao
import app.shoppinglist.dao.TrolleyItemDao
import app.database.migration.SchemaMigration
import androidx.room.RoomDatabase

/**
 * Database exposing the DAO accessors and the schema migrations.
 */

abstract class ColesRoomDatabase : RoomDatabase() {
    /**
     * The return type, not the method name, decides which DAO a caller receives; productDao(), for
     * example, yields an AppVersioningDaoImpl.
     */
    abstract fun productDao(): AppVersioningDaoImpl
    abstract fun trolleyDao(): CnCLocationDaoImpl
    abstract fun promotionDao(): ListSyncFlags
    abstract fun searchDao(): ProductDao
    abstract fun favouriteDao(): ProductSearchHistoryDaoImpl
    abstract fun listDao(): ShoppingListDao
    abstract fun offerDao(): ShoppingListProductDao
    abstract fun storeDao(): StoreDao
    abstract fun cartDao(): StoreSearchHistoryDao
    abstract fun settingsDao(): TrolleyItemDao
    companion object {
        @JvmField
        val MIGRATION_1_2 = SchemaMigration(8, 0)
        @JvmField
        val MIGRATION_2_3 = SchemaMigration(9)
        @JvmField
        val MIGRATION_3_4 = SchemaMigration(10)
        @JvmField
        val MIGRATION_4_5 = SchemaMigration(11)
        @JvmField
        val MIGRATION_6_7 = SchemaMigration(12)
        @JvmField
        val MIGRATION_7_8 = SchemaMigration(13)
        @JvmField
        val MIGRATION_8_9 = SchemaMigration(14)
        @JvmField
        val MIGRATION_9_10 = SchemaMigration(15)
    }
}
