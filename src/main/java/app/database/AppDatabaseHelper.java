/*
 * Opens the app's SQLite database file at schema version 12.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.play.core.assetpacks.z0_2;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
    public AppDatabaseHelper(Context context) {
        // When the version stored on an existing install is lower than 12, SQLiteOpenHelper calls
        // onUpgrade.
        super(context, "SHOPAPPDB.db", null, 12);
    }

    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // The z0_2.r call on the database is the only step here, and onUpgrade does the same. No
        // SQL statement is run.
        z0_2.r("db", sQLiteDatabase);
    }

    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        z0_2.r("db", sQLiteDatabase);
    }
}
