/*
 * Bundles the Android context, database name, callback and write-ahead-logging flag that
 * OpenHelperFactory.create2 receives when it builds an OpenHelper.
 */
package db.sqlite;

import android.content.Context;

import app.accessibility2.StringResource;

public final class DatabaseConfiguration
{
    /**
     * Only context is final; name, callback and the flag can be changed after construction.
     */
    public String name;
    public final Context context;
    public StringResource callback;
    public boolean writeAheadLoggingEnabled;
    public DatabaseConfiguration(
            Context context,
            String name,
            StringResource callback,
            boolean writeAheadLoggingEnabled
    ) {
        this.context = context;
        this.name
                = name;
        this.callback
                = callback;
        this.writeAheadLoggingEnabled
                = writeAheadLoggingEnabled;
    }
}
