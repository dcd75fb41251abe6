// Host under a project name that the decompiled DAO adapters extend: Room's EntityInsertionAdapter and
// EntityDeletionOrUpdateAdapter in one (createQuery and bind; insert runs an insert, handle an update or delete).
package app.runtime;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.Statement;

public abstract class SharedSqlStatement extends SharedSQLiteStatement {
    public SharedSqlStatement(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(Statement statement, Object entity);

    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new Statement(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insert(Object entity) {
        insertAndReturnId(entity);
    }

    /**
     * Acquires and releases the statement per entity, as handleMultiple does too, where Room's
     * adapters acquire it once for the whole Iterable.
     */
    public final void insert(Iterable entities) {
        for (Object entity : entities) {
            insertAndReturnId(entity);
        }
    }

    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new Statement(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int handleMultiple(Iterable entities) {
        int total = 0;
        for (Object entity : entities) {
            total += handle(entity);
        }
        return total;
    }
}
