// Host under a project name that the decompiled DAO adapters bind through: Room's SupportSQLiteStatement,
// with the argument order that the callers use (bindLong/bindDouble take the value first, bindString/bindNull the index first).
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class Statement {
    private final SupportSQLiteStatement statement;

    public Statement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(long value, int index) {
        statement.bindLong(index, value);
    }

    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }
}
