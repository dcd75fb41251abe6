/*
 * Reads Product rows by id and writes lists of products through Room. The constructor builds the
 * insert and delete helpers on the given database. Each method hands its work, with the caller's
 * continuation, to a helper that runs it and resumes the coroutine.
 */
package app.shoppinglist.dao;

import android.os.CancellationSignal;

import app.persistence.DatabaseTask;
import app.persistence.DeferredDaoCall;
import app.persistence.adapters.DaoInsertAdapter;
import app.persistence.adapters.DaoSharedStatement;
import app.ui.cart.h1_2;

public final class ProductDao {
    public final DaoSharedStatement deleteAdapter;
    public final DaoInsertAdapter insertAdapter;

    public final androidx.room.RoomDatabase database;

    public ProductDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(this, database, 10);
        this.deleteAdapter = new DaoSharedStatement(this, database, 4);
    }

    public final Object findProductById(String productId, kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Product  WHERE productId = ?", 1);
        // A null id is bound as SQL NULL, and because NULL = NULL is never true in SQL, the query
        // then matches no row.
        if (productId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, productId);
        }
        return t00.e_2.f1(this.database, false, new CancellationSignal(), new DatabaseTask(this, 14, query), continuation);
    }

    /** Saves every product in one transaction. */
    public final Object batchInsert(java.util.List list, kotlin.coroutines.Continuation continuation) {
        return h1_2.h1(this.database, new DeferredDaoCall(this, 4, list), continuation);
    }
}
