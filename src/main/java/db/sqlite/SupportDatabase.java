/*
 * A closeable database handle. It covers exclusive and non-exclusive transactions, the schema
 * version, lock and open checks, raw and SqlQuery-based queries returning Cursors, SQL execution
 * with or without bind arguments, and compiling SQL into EmptySimilarNavItem statements.
 */
package db.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase
        extends Closeable
{
    void beginTransaction();
    void setTransactionSuccessful();
    void beginTransactionNonExclusive();
    void endTransaction();
    void setVersion(
            int version
    );
    boolean inTransaction();
    boolean isDbLockedByCurrentThread();
    boolean isOpen();
    void execSQL(
            String ddl
    );
    Cursor rawQuery(
            String query
    );
    Cursor query(
            SqlQuery query
    );
    Cursor query(
            SqlQuery query,
            CancellationSignal signal
    );
    void execSQL(
            String sql,
            Object[] bindArgs
    );
    EmptySimilarNavItem compileStatement(
            String sql
    );
}
