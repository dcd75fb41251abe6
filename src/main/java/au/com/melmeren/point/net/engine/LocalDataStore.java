/*
 * Process-wide access to bluedot.db, opened through BlueDotDbHelper with write-ahead logging.
 * getInstance hands out the single instance. If opening fails, an error is broadcast locally and
 * database stays null; saveMrtZone then does nothing and both readers return empty collections.
 * saveMrtZone stores zone crossing times that getMrtZones reads back, and getDisabledZoneIds lists
 * the disabled zone ids.
 */
package au.com.melmeren.point.net.engine;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import au.com.melmeren.point.BDPersistenceError;
import au.com.melmeren.point.DiskFullError;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LocalDataStore {

    /**
     * Set once by getInstance and not cleared in this class, so the Context from the first call is
     * the one used to open the database.
     */
    public static LocalDataStore instance;

    public final Object lock = new Object();

    public SQLiteDatabase database;

    public LocalDataStore(Context context) {
        try {
            SQLiteDatabase writableDatabase = new BlueDotDbHelper(context).getWritableDatabase();
            this.database = writableDatabase;
            if (writableDatabase != null) {
                // Write-ahead logging lets readers proceed while a write is in progress.
                writableDatabase.enableWriteAheadLogging();
            }
        } catch (SQLiteFullException unused) {
            DiskFullError diskFullError = new DiskFullError();
            Intent intent = new Intent("bluedot_point_service_error");
            intent.putExtra("bluedot_error", diskFullError);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception e) {
            BDPersistenceError persistenceError = new BDPersistenceError("Unable to create data manager: " + e.getLocalizedMessage(),
                    true);
            Intent intent = new Intent("bluedot_point_service_error");
            intent.putExtra("bluedot_error", persistenceError);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * The static synchronized method and the inner block lock the same class object, so concurrent
     * first calls create only one instance.
     */
    public static synchronized LocalDataStore getInstance(Context context) {
        LocalDataStore a;
        synchronized (LocalDataStore.class) {
            if (instance == null) {
                instance = new LocalDataStore(context);
            }
            a = instance;
        }
        return a;
    }

    /**
     * Inserts or overwrites the row for the zone id, since zone_id is the primary key: saving zone
     * A at 100 and then at 200 leaves one row holding 200.
     */
    public final void saveMrtZone(String str, long j) throws MrtStorageException {
        ContentValues contentValues = new ContentValues();
        contentValues.put("zone_id", str);
        contentValues.put("time_crossed", Long.valueOf(j));
        SQLiteDatabase db = this.database;
        // replace returns -1 on failure, which raises MrtStorageException; a missing or closed
        // database skips the write without error.
        if (db != null && db.isOpen() && ((int) db.replace("table_mrt_zones", null, contentValues)) == -1) {
            throw new MrtStorageException();
        }
    }

    /**
     * Runs under lock; a query error is printed and the ids read so far are returned.
     */
    public final ArrayList getDisabledZoneIds() {
        ArrayList arrayList;
        Cursor cursor = null;
        synchronized (this.lock) {
            arrayList = new ArrayList();
            try {
                SQLiteDatabase db = this.database;
                if (db != null) {
                    cursor = db.rawQuery("SELECT * FROM table_disabled_zones", null);
                    boolean hasRows = false;
                    if (cursor != null && cursor.getCount() > 0) {
                        hasRows = true;
                    }
                    if (hasRows && cursor.moveToFirst()) {
                        do {
                            arrayList.add(cursor.getString(cursor.getColumnIndex("zone_id")));
                        } while (cursor.moveToNext());
                    }
                }
                // The cursor is closed on the normal path, on an Exception, and on any other
                // Throwable before it is rethrown.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
        }
        return arrayList;
    }

    /**
     * Returns zone id mapped to crossing time, in query order; each zone appears once because
     * zone_id is the primary key. Errors are printed, and the entries read so far are returned.
     */
    public final LinkedHashMap getMrtZones() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Cursor cursor = null;
        try {
            try {
                SQLiteDatabase db = this.database;
                if (db != null) {
                    cursor = db.rawQuery("SELECT * FROM table_mrt_zones", null);
                    boolean hasRows = false;
                    if (cursor != null && cursor.getCount() > 0) {
                        hasRows = true;
                    }
                    if (hasRows && cursor.moveToFirst()) {
                        do {
                            String string = cursor.getString(cursor.getColumnIndex("zone_id"));
                            long j = cursor.getLong(cursor.getColumnIndex("time_crossed"));
                            linkedHashMap.put(string, Long.valueOf(j));
                        } while (cursor.moveToNext());
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            }
            return linkedHashMap;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
}
