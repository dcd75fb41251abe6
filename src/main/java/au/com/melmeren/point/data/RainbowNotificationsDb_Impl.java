/*
 * Room database implementation for the notification store. It supplies the open helper and an
 * invalidation tracker over fourteen entity tables, and lazily creates one EventRecordDao that it
 * returns as the NotificationDao. setDatabase stores the opened connection, and onDatabaseOpened
 * hands it to the tracker. clearAllTables and the tracker list the same tables, so a new table
 * must be added to both.
 */
package au.com.melmeren.point.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.NotificationDao;
import app.persistence.EventRecordDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.migration.DatabaseOpenDelegate;
import app.database.migration.GeneratedDatabase;

public final class RainbowNotificationsDb_Impl extends RainbowNotificationsDb implements GeneratedDatabase {
  public static final int DEFAULT_VALUE;
  /**
   * Volatile, so the double-checked creation in notificationDao hands other threads a fully built
   * DAO.
   */
  public volatile EventRecordDao _notificationDao;

  static {
    DEFAULT_VALUE = 0;
  }

  // Empties every table, then checkpoints the WAL and compacts the file.
  @Override
  public final void clearAllTables() {
    // Room throws here when called on the main thread, since the deletes and the VACUUM block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_info`");
      _db.execSQL("DELETE FROM `app_state`");
      _db.execSQL("DELETE FROM `event_beacon_detected`");
      _db.execSQL("DELETE FROM `event_beacon_lost`");
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `event_fence_entered`");
      _db.execSQL("DELETE FROM `event_fence_exited`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `event_lifecycle`");
      _db.execSQL("DELETE FROM `lifecycle_notification_event_entity`");
      _db.execSQL("DELETE FROM `notification_event_entity`");
      _db.execSQL("DELETE FROM `pending_beacon`");
      _db.execSQL("DELETE FROM `pending_fence`");
      _db.execSQL("DELETE FROM `zone_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The full checkpoint copies the write-ahead log into the
      // main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the compaction is skipped when the caller
      // already holds one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity tables. Observers of a table missing from this list would
    // never be told of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_info","app_state","event_beacon_detected","event_beacon_lost","device_info","event_fence_entered","event_fence_exited","location","event_lifecycle","lifecycle_notification_event_entity","notification_event_entity","pending_beacon","pending_fence","zone_info");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this, 3, 1), "364ac9440a715dae4c10fbe99accebef", "dbbd477668b19ad8792f77a0d32cec9b");
    final Context context = configuration.context;
    // Fails before any helper is built when the configuration has no context.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper opens the file named in the configuration and routes create, upgrade and open
    // events through the Room callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared, so the given spec map is ignored.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final NotificationDao notificationDao() {
    // Fast path without locking once the DAO exists. The second check inside the lock stops two
    // threads from each building one.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new EventRecordDao(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public final List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  @Override
  public final void setDatabase(final SupportSQLiteDatabase database) {
    mDatabase = database;
  }

  @Override
  public final void onDatabaseOpened(final SupportSQLiteDatabase database) {
    // Hands the opened database to the invalidation tracker so it can start recording table
    // changes.
    internalInitInvalidationTracker(database);
  }
}
