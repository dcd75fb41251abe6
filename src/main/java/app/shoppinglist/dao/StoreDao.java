package app.shoppinglist.dao;

import android.os.CancellationSignal;

import app.persistence.adapters.DaoInsertAdapter;

import com.dorredor.android.core_models.store.storedetails.Store;

import io.sentry.c2_2;
import io.sentry.r3_2;

public final class StoreDao {
    public final v4.m0_2 database;
    public final DaoInsertAdapter insertAdapter;

    /**
     * deactivateStatement is built with tag 0, the deactivate-all UPDATE. deleteStatement uses tag
     * 1, which falls through to the delete-by-storeId SQL.
     */
    public final StoreStatusStatement deactivateStatement;
    public final StoreStatusStatement deleteStatement;

    public StoreDao(v4.m0_2 database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(this, database, 11);
        this.deactivateStatement = new StoreStatusStatement(database, 0);
        this.deleteStatement = new StoreStatusStatement(database, 1);
    }

    public final Object getActiveStores(i40.e_2 continuation) {
        // The 0 matches the query having no ? placeholders.
        v4.t0_2 query = v4.t0_2.a(0, "SELECT * FROM Stores WHERE isActive = 1");
        CancellationSignal signal = new CancellationSignal();
        // Tag 0 makes the task return only the first active store, or null when none is active.
        StoreQueryTask task = new StoreQueryTask(this, query, 0);
        return t00.e_2.f1(this.database, false, signal, task, continuation);
    }

    public final void insertStore(Store store) {
        io.sentry.m0_2 span;
        io.sentry.m0_2 parentSpan = c2_2.c();
        if (parentSpan != null) {
            span = parentSpan.H("db", "com.dorredor.android.core_persistance.db.dao.StoreDao");
        } else {
            span = null;
        }
        v4.m0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // If h throws, o is skipped, while the finally still calls k and the span's J.
            this.insertAdapter.h(store);
            roomDatabase.o();
            if (span != null) {
                span.r(r3_2.OK);
            }
        } catch (Exception exception) {
            if (span != null) {
                span.r(r3_2.INTERNAL_ERROR);
                span.A(exception);
            }
            throw exception;
        } finally {
            roomDatabase.k();
            if (span != null) {
                span.J();
            }
        }
    }
}
