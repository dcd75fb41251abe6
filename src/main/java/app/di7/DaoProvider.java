/*
 * Hands out one DAO per provider instance, chosen by type. get() takes the database from the
 * database provider and returns the matching accessor's result. Types 0 to 8 select
 * AppVersioningDao, ProductDao, PromotionDao, CncLocationDao, ProductSearchHistoryDao,
 * ShoppingListDao, ShoppingListProductDao, StoreDao and StoreSearchHistoryDao in that order. Any
 * other value, such as 9 or -1, gives TrolleyItemDao. Nothing is cached, so each get() asks the
 * provider again and calls the accessor again.
 */
package app.di7;

import app.metadata.CommonUtils;
import app.shoppinglist.dao.AppVersioningDao;
import app.shoppinglist.dao.CncLocationDao;
import app.shoppinglist.dao.ProductDao;
import app.shoppinglist.dao.ProductSearchHistoryDao;
import app.shoppinglist.dao.PromotionDao;
import app.shoppinglist.dao.ShoppingListDao;
import app.shoppinglist.dao.ShoppingListProductDao;
import app.shoppinglist.dao.StoreDao;
import app.shoppinglist.dao.StoreSearchHistoryDao;
import app.shoppinglist.dao.TrolleyItemDao;

import com.dorredor.android.core_persistance.db.ColesRoomDatabase;
import com.google.android.play.core.assetpacks.z0_2;

import inject.Provider;

import kotlinx.coroutines.e0_2;

public final class DaoProvider implements Provider {
    /**
     * Fixed at construction, so one DaoProvider serves a single DAO kind and each kind needs its
     * own instance with its own type.
     */
    public final int type;
    /**
     * Only dereferenced in get(), through getClass; no state is read from it.
     */
    public final CommonUtils module;
    /**
     * Must supply the database object, because get() casts its result and throws
     * ClassCastException otherwise.
     */
    public final Provider provider;

    public DaoProvider(CommonUtils commonUtils, Provider provider, int type) {
        this.type = type;
        this.module = commonUtils;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result;
        int type = this.type;
        Provider databaseProvider = this.provider;
        CommonUtils commonUtils = this.module;
        switch (type) {
            case 0: {
                // Every case runs the same steps: fetch the database, call getClass on module so
                // that a null module throws NullPointerException, pass the database to z0_2.r, and
                // pass the DAO to e0_2.F before returning it.
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                // Types 1 to 8 below differ from this case only in which accessor they call.
                AppVersioningDao dao = database.appVersioningDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 1: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                ProductDao dao = database.productDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 2: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                PromotionDao dao = database.promotionDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 3: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                CncLocationDao dao = database.cncLocationDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 4: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                ProductSearchHistoryDao dao = database.productSearchHistoryDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 5: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                ShoppingListDao dao = database.shoppingListDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 6: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                ShoppingListProductDao dao = database.shoppingListProductDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 7: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                StoreDao dao = database.storeDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            case 8: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                StoreSearchHistoryDao dao = database.storeSearchHistoryDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
            // This is a default rather than case 9, so an out-of-range type yields TrolleyItemDao
            // instead of failing.
            default: {
                ColesRoomDatabase database = (ColesRoomDatabase) databaseProvider.get();
                commonUtils.getClass();
                z0_2.r("database", database);
                TrolleyItemDao dao = database.trolleyItemDao();
                e0_2.F(dao);
                result = dao;
                break;
            }
        }
        return result;
    }
}
