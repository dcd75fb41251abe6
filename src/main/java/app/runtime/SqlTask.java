/*
 * Wraps one SQL string. In apply, kind 0 executes it on a support database, and any other kind
 * runs it on a platform SQLiteDatabase and then deletes over-attempted events. handle submits a
 * kind-2 copy through the connector's bridge.
 */
package app.runtime;

import android.database.sqlite.SQLiteDatabase;

import bridge.SdkBridge;
import components.Provider;
import components.ProviderHandler;
import connector.Connector;
import connector.DefaultConnector;
import eventstore.DatabaseFunction;
import eventstore.EventStore;
import function.Mapper;
import db.sqlite.SupportDatabase;
import transport.EventFormat;

public final class SqlTask implements Mapper, DatabaseFunction, ProviderHandler {
    public final int kind;
    public final String sql;

    public SqlTask(String str, int kind) {
        this.kind = kind;
        this.sql = str;
    }

    @Override // Mapper, DatabaseFunction
    public final Object apply(Object obj) {
        int kind = this.kind;
        final String str = this.sql;
        switch (kind) {
            case 0:
                ((SupportDatabase) obj).execSQL(str);
                return null;
            default:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Reading the field initializes EventStore.
                EventFormat format = EventStore.DEFAULT_FORMAT;
                database.compileStatement(str).execute();
                // The purge runs after the given statement, so rows that statement touches are
                // purged too; an event with num_attempts 16 is deleted, while one with 15 stays.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
        }
    }

    @Override // ProviderHandler
    public final void handle(Provider provider) {
        // The provider must yield a DefaultConnector or the cast fails, and getClass() then
        // rejects a null connector.
        DefaultConnector connector = (DefaultConnector) (Connector) provider.get();
        connector.getClass();
        // Kind 2 takes the default branch of apply, so the submitted task runs the SQL and then
        // the purge.
        SqlTask task = new SqlTask(this.sql, 2);
        ((SdkBridge) connector.delegate).submit(task);
    }
}
