/*
 * Keeps push-related data in a SQLite database at schema version 3, with four tables: events,
 * batches, InboxMessage and FormLink. One shared helper comes from getInstance, and its read and
 * write methods are synchronized on that helper, so calls through it run one at a time. Each write
 * opens a transaction on writableDatabase and marks it successful only if the statement did not
 * throw. It then ends the transaction in a finally block through endTransactionSafely, so a failed
 * statement is rolled back. Exceptions are caught and passed to j_2.Y0, so callers see a failure
 * only as an empty list, false, or nothing.
 */
package com.evdenor.manager

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import kotlin.jvm.internal.j_2

/**
 * Description: This class manages DB operations.
 */
class PushDatabase(context: Context) : SQLiteOpenHelper(
    context,
    "EvdeNorManager.db", null,
    3
) {
    /**
     * Holds the shared helper and the null-tolerant cleanup helpers used by every read and write
     * below.
     */
    companion object {

        /**
         * Stays null until the first getInstance call and is then reused for the life of the
         * process.
         */
        @JvmField
        var instance: PushDatabase? = null

        @JvmStatic
        fun endTransactionSafely(db: SQLiteDatabase?, dbName: String) {
            // db is still null when getting writableDatabase threw, and then there is no
            // transaction to end.
            if (db != null) {
                try {
                    db.endTransaction()
                } catch (t: Throwable) {
                    j_2.Y0(Log.VERBOSE, "Error closing transaction for $dbName: " + t.message)
                }
            }
        }

        @JvmStatic
        fun closeCursor(cursor: Cursor?) {
            try {
                cursor?.close()
            } catch (t: Throwable) {
                j_2.Y0(Log.VERBOSE, "Error closing cursor: " + t.message)
            }
        }

        /**
         * Synchronized on the companion, so two threads cannot each build a helper.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): PushDatabase {
            if (Companion.instance == null) {
                Companion.instance = PushDatabase(context!!)
            }
            return Companion.instance!!
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
    }

    /**
     * Runs only when no database file exists yet, and builds the full version-3 schema directly,
     * so onUpgrade does not run for new installs. The timestamp columns default to
     * CURRENT_TIMESTAMP when an insert leaves them out.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS 'events' (eventID TEXT PRIMARY KEY, eventName TEXT, extra BLOB, sessionID TEXT, timestamp INTEGER DEFAULT CURRENT_TIMESTAMP)"
        )
        db.execSQL(
            "CREATE TABLE  IF NOT EXISTS 'batches' (batchID INTEGER PRIMARY KEY , retryCount INTEGER, sendTimestamp INTEGER DEFAULT CURRENT_TIMESTAMP, startEventID TEXT, endEventID TEXT)"
        )

        // CREATE TABLE FOR INBOX MESSAGE
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS InboxMessage (id TEXT PRIMARY KEY NOT NULL, subject TEXT, message TEXT, icon_url TEXT, message_center_name TEXT, deeplink_url TEXT, richmessage_html TEXT, richmessage_url TEXT, sent_ts TEXT, expiry_ts TEXT, user_id TEXT, device_id TEXT, expiry_datetime TEXT, fetch_datetime TEXT, custom_key_value_pairs TEXT)"
        )

        // CREATE TABLE FOR FormLink MESSAGE
        db.execSQL(
           "CREATE TABLE IF NOT EXISTS FormLink (messageID TEXT PRIMARY KEY REFERENCES InboxMessage (id), form_link TEXT, expiry_datetime TEXT)"
        )
    }

    /**
     * Runs when the stored version is lower than 3.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        j_2.Y0(
            Log.VERBOSE,
            "PIODBS oU Upgrading db from $oldVersion to $newVersion"
        )
        // when does not fall through, so each branch must bring its starting version fully to 3.
        // From 1, the tables are created with custom_key_value_pairs already present. From 2, only
        // that column is added.
        when (oldVersion) {
            1 -> {
                // Create the inbox message and form link tables
                db.execSQL("CREATE TABLE IF NOT EXISTS InboxMessage (id TEXT PRIMARY KEY NOT NULL, subject TEXT, message TEXT, icon_url TEXT, message_center_name TEXT, deeplink_url TEXT, richmessage_html TEXT, richmessage_url TEXT, sent_ts TEXT, expiry_ts TEXT, user_id TEXT, device_id TEXT, expiry_datetime TEXT, fetch_datetime TEXT, custom_key_value_pairs TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS FormLink (messageID TEXT PRIMARY KEY REFERENCES InboxMessage (id), form_link TEXT, expiry_datetime TEXT)")
            }
            2 -> {
                // Create the "custom_key_value_pairs" column in InboxMessage table
                db.execSQL("ALTER TABLE InboxMessage ADD COLUMN custom_key_value_pairs TEXT")
            }
        }
    }

    @Synchronized
    fun readValues(limit: Int, tableName: String): ArrayList<ContentValues> {
        val values = ArrayList<ContentValues>()
        var cursor: Cursor? = null
        try {
            cursor = readableDatabase.query(
                tableName,
                null, null, null, null, null, null, limit.toString()
            )
            if (cursor != null && !cursor.isClosed && cursor.count > 0) {
                // A new cursor sits before the first row, so moveToNext both advances and ends the
                // loop.
                while (cursor.moveToNext()) {
                    val contentValues = ContentValues()
                    DatabaseUtils.cursorRowToContentValues(cursor, contentValues)
                    values.add(contentValues)
                }
            }
        } catch (e: Exception) {
            j_2.Y0(
                Log.VERBOSE,
                "Error reading values from db table $tableName:" + e.message
            )
        } finally {
            closeCursor(cursor)
        }
        return values
    }

    @Synchronized
    fun getEventsInRange(range: Array<String?>): ArrayList<ContentValues> {
        val events = ArrayList<ContentValues>()
        // With fewer than two elements or a null bound, the query is not run and the list is
        // empty.
        if (range.size <= 1 || range[0] == null || range[1] == null) {
            return events
        }
        j_2.Y0(
            Log.VERBOSE,
            "PIODB get range[0]: " + range[0] + ", range[1]: " + range[1]
        )
        var cursor: Cursor? = null
        try {
            cursor = readableDatabase.query(
                "events", null,
                "eventID >= ? AND eventID <= ?",
                arrayOf(range[0], range[1]), null, null, null
            )
            if (cursor != null && !cursor.isClosed && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val contentValues = ContentValues()
                    DatabaseUtils.cursorRowToContentValues(cursor, contentValues)
                    events.add(contentValues)
                }
            }
        } catch (e: Exception) {
            j_2.Y0(
                Log.VERBOSE,
                "Error reading values from db table events:" + e.message
            )
        } finally {
            closeCursor(cursor)
        }
        return events
    }

    @Synchronized
    fun hasEvents(): Boolean {
        var entries: Long
        try {
            entries = DatabaseUtils.queryNumEntries(readableDatabase, "events")
        } catch (e: Exception) {
            j_2.Y0(
                Log.VERBOSE,
                "Error reading records from table events: " + e.message
            )
            entries = -1
        }
        return entries > 0
    }

    @Synchronized
    fun insertValues(tableName: String, values: ContentValues): Boolean {
        var db: SQLiteDatabase? = null
        var result: Long = -1
        try {
            db = writableDatabase
            db.beginTransaction()
            result = db.insertWithOnConflict(
                tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE
            )
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            j_2.Y0(
                Log.VERBOSE,
                "Unable to insert data in $tableName, error:  " + e.message
            )
        } finally {
            endTransactionSafely(db, tableName)
        }
        // result keeps its starting -1 when an exception skipped the insert, so the method returns
        // false.
        return result > -1
    }

    @Synchronized
    fun deleteBatch(id: Int): Boolean {
        var db: SQLiteDatabase? = null
        var result = -1
        try {
            db = writableDatabase
            j_2.Y0(Log.VERBOSE, "PIODBS del1 id: $id")
            db.beginTransaction()
            result = db.delete("batches", "batchID=$id", null)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            j_2.Y0(
                Log.VERBOSE,
                "Unable to delete data from batches, error:  " + e.message
            )
        } finally {
            endTransactionSafely(db, "batches")
        }
        j_2.Y0(Log.VERBOSE, "PIODBS del1 result: $result")
        return result > 0
    }

    @Synchronized
    fun deleteByIds(tableName: String, col_event_id: String?, ids: Array<String>?): Boolean {
        // A null or empty ids array returns false without opening the database.
        if (ids == null || ids.size <= 0) return false
        val argument = StringBuilder()
        // Each id is quoted and joined with commas, e.g. ["a","b"] becomes 'a','b', and the where
        // clause becomes "<column> IN ('a','b')".
        for (i in ids.indices) {
            argument.append("'" + ids[i] + "'")
            if (i < ids.size - 1) {
                argument.append(",")
            }
        }
        j_2.Y0(Log.VERBOSE, "PIODBS del2 ids: ${argument}")
        var db: SQLiteDatabase? = null
        var result = -1
        try {
            db = writableDatabase
            db.beginTransaction()
            result = db.delete(tableName, col_event_id + " IN (" + argument.toString() + ")", null)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            j_2.Y0(
                Log.VERBOSE,
                "Unable to delete data from $tableName, error:  " + e.message
            )
        } finally {
            endTransactionSafely(db, tableName)
        }
        j_2.Y0(Log.VERBOSE, "PIODBS del2 result: $result")
        return result > 0
    }

    @Synchronized
    fun clearTable(tableName: String) {
        j_2.Y0(Log.VERBOSE, "PIODBS del3: $tableName")
        var db: SQLiteDatabase? = null
        var count = -1
        try {
            db = writableDatabase
            db.beginTransaction()
            // A where clause of "1" matches every row and lets delete return the number of rows
            // removed.
            count = db.delete(tableName, "1", null)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            j_2.Y0(
                Log.VERBOSE,
                "Unable to delete data from $tableName, error:  " + e.message
            )
        } finally {
            endTransactionSafely(db, tableName)
        }
        j_2.Y0(Log.VERBOSE, "PIODBS del3 result: $count")
    }

    /**
     * Not synchronized itself, but clearTable is.
     */
    fun deleteAll(tableName: String) = clearTable(tableName)

    /**
     * Nulls are dropped first, so an all-null array becomes empty and the method returns false.
     */
    fun deleteRows(tableName: String, column: String, ids: Array<String?>): Boolean =
        deleteByIds(tableName, column, ids.filterNotNull().toTypedArray())

    @Synchronized
    fun executeDelete(tableName: String, query: String) {
        var db: SQLiteDatabase? = null
        var count = -1
        try {
            db = writableDatabase
            db.beginTransaction()
            // use closes the compiled statement even when executeUpdateDelete throws. The count is
            // the number of rows changed.
            count = db.compileStatement(query).use { it.executeUpdateDelete() }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            j_2.Y0(Log.VERBOSE, "PIODBS del4 error: " + e.message)
        } finally {
            endTransactionSafely(db, tableName)
        }
        j_2.Y0(Log.VERBOSE, "PIODBS del4 result: $count")
    }
}
