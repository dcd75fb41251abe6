/*
 * Opens the bluedot.db SQLite file at schema version 5 and creates its four tables; LocalDataStore
 * reads and writes table_mrt_zones and table_disabled_zones through it.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class BlueDotDbHelper extends SQLiteOpenHelper {
    public BlueDotDbHelper(Context context) {
        super(context, "bluedot.db", (SQLiteDatabase.CursorFactory) null, 5);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_bluedotid(bluedotid TEXT)");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_datalog_cache(ROWID TEXT PRIMARY KEY,datalog TEXT,logtype INT)");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_disabled_zones(zone_id TEXT PRIMARY KEY)");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_mrt_zones(zone_id TEXT PRIMARY KEY, time_crossed INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Every statement in onCreate is CREATE TABLE IF NOT EXISTS, so an upgrade adds only
        // missing tables and leaves existing tables, columns and rows unchanged.
        onCreate(sQLiteDatabase);
    }
}
