// Host under a project name that the decompiled DAOs use: Room's RoomSQLiteQuery (acquired from the pool and released back),
// with the argument order that the callers use (acquire(count, sql), bindLong(value, index)).
package app.runtime;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class RoomQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private RoomQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomQuery acquire(int argumentCount, String sql) {
        return new RoomQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public static RoomQuery create(int argumentCount, String sql) {
        return acquire(argumentCount, sql);
    }

    public void bindLong(long value, int index) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
