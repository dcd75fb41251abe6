/*
 * Opens a named database as readable or writable SupportDatabase handles, is closeable, and lets
 * write-ahead logging be switched.
 */
package db.sqlite;

import java.io.Closeable;

public interface OpenHelper
        extends Closeable
{
    String getDatabaseName();
    SupportDatabase getReadableDatabase();
    SupportDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(
            boolean enabled
    );
}
