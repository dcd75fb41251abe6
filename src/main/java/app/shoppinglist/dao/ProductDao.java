package app.shoppinglist.dao;

import android.os.CancellationSignal;

import app.persistence.DatabaseTask;
import app.persistence.adapters.DaoInsertAdapter;
import app.persistence.adapters.DaoSharedStatement;

public final class ProductDao {
    public final DaoSharedStatement deleteAdapter;
    public final DaoInsertAdapter insertAdapter;

    public final v4.m0_2 database;

    public ProductDao(v4.m0_2 database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(this, database, 10);
        this.deleteAdapter = new DaoSharedStatement(this, database, 4);
    }

    public final Object findProductById(String productId, k40.c_2 continuation) {
        // The 1 matches the single ? placeholder, and both branches below bind productId at index
        // 1.
        v4.t0_2 query = v4.t0_2.a(1, "SELECT * FROM Product  WHERE productId = ?");
        if (productId == null) {
            query.Y(1);
        } else {
            query.I(1, productId);
        }
        // A new CancellationSignal is created on every call, so each lookup gets its own.
        return t00.e_2.f1(this.database, false, new CancellationSignal(), new DatabaseTask(this, 14, query), continuation);
    }
}
