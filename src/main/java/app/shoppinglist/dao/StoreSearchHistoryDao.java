package app.shoppinglist.dao;

import app.persistence.adapters.DaoInsertAdapter;
import app.persistence.adapters.DaoSharedStatement;

import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem;

import io.sentry.c2_2;
import io.sentry.r3_2;

public final class StoreSearchHistoryDao {
    public final DaoSharedStatement deleteStatement;
    public final v4.m0_2 database;
    public final DaoInsertAdapter insertAdapter;

    public StoreSearchHistoryDao(v4.m0_2 database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(this, database, 12);
        this.deleteStatement = new DaoSharedStatement(this, database, 5);
    }

    /**
     * Inserts the item, then runs deleteStatement with limit at index 1. The two steps are
     * separate c/o/k sequences, each with its own span.
     */
    public static void saveAndRemove(StoreSearchHistoryDao dao, StoreSearchHistoryItem storeSearchHistoryDoa, int limit) {
        io.sentry.m0_2 insertSpan;
        io.sentry.m0_2 parentSpan = c2_2.c();
        io.sentry.m0_2 deleteSpan = null;
        if (parentSpan != null) {
            insertSpan = parentSpan.H("db", "com.dorredor.android.core_persistance.db.dao.StoreSearchHistoryDao");
        } else {
            insertSpan = null;
        }
        v4.m0_2 roomDatabase = dao.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // If the insert throws, the exception leaves the method and the delete never runs.
            dao.insertAdapter.h(storeSearchHistoryDoa);
            roomDatabase.o();
            if (insertSpan != null) {
                insertSpan.r(r3_2.OK);
            }
        } catch (Exception exception) {
            if (insertSpan != null) {
                insertSpan.r(r3_2.INTERNAL_ERROR);
                insertSpan.A((Throwable) exception);
            }
            throw exception;
        } finally {
            roomDatabase.k();
            if (insertSpan != null) {
                insertSpan.J();
            }
        }
        // This is a fresh c2_2.c() call, so the delete's span can have a different parent from the
        // insert's.
        io.sentry.m0_2 secondParentSpan = c2_2.c();
        if (secondParentSpan != null) {
            deleteSpan = secondParentSpan.H("db", "com.dorredor.android.core_persistance.db.dao.StoreSearchHistoryDao");
        }
        // The insert's sequence has already finished by here, so a failure below is reported only
        // through deleteSpan.
        roomDatabase.b();
        v4.v0_2 sharedSQLiteStatement = dao.deleteStatement;
        a5.g_2 sQLiteStatement = sharedSQLiteStatement.a();
        // limit is widened to long, so 20 binds as 20L, and it is bound before c is called.
        sQLiteStatement.k0((long) limit, 1);
        roomDatabase.c();
        try {
            sQLiteStatement.R();
            roomDatabase.o();
            if (deleteSpan != null) {
                deleteSpan.r(r3_2.OK);
            }
        } catch (Exception exception) {
            if (deleteSpan != null) {
                deleteSpan.r(r3_2.INTERNAL_ERROR);
                deleteSpan.A((Throwable) exception);
            }
            throw exception;
        } finally {
            roomDatabase.k();
            if (deleteSpan != null) {
                deleteSpan.J();
            }
            // The statement is handed back to sharedSQLiteStatement on success and failure alike.
            sharedSQLiteStatement.c(sQLiteStatement);
        }
    }
}
