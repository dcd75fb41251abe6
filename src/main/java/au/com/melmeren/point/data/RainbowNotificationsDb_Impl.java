package au.com.melmeren.point.data;

import db.sqlite.a_2;
import db.sqlite.b_2;
import db.sqlite.d_2;

import android.content.Context;

import dao.NotificationDao;
import dao.NotificationDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.migration.DatabaseOpenDelegate;

import app.runtime.l_2;
import app.runtime.v_2;

public final class RainbowNotificationsDb_Impl extends RainbowNotificationsDb {
  public static final int DEFAULT_VALUE;
  public volatile NotificationDao_Impl _notificationDao;

  static {
    DEFAULT_VALUE = 0;
  }

  // Empties every table, then checkpoints the WAL and compacts the file.
  @Override
  public final void d() {
    a();
    final a_2 _db = d.f1();
    try {
      c();
      // Every table listed in e() is emptied here; a new table has to be added to both lists.
      _db.H("DELETE FROM `app_info`");
      _db.H("DELETE FROM `app_state`");
      _db.H("DELETE FROM `event_beacon_detected`");
      _db.H("DELETE FROM `event_beacon_lost`");
      _db.H("DELETE FROM `device_info`");
      _db.H("DELETE FROM `event_fence_entered`");
      _db.H("DELETE FROM `event_fence_exited`");
      _db.H("DELETE FROM `location`");
      _db.H("DELETE FROM `event_lifecycle`");
      _db.H("DELETE FROM `lifecycle_notification_event_entity`");
      _db.H("DELETE FROM `notification_event_entity`");
      _db.H("DELETE FROM `pending_beacon`");
      _db.H("DELETE FROM `pending_fence`");
      _db.H("DELETE FROM `zone_info`");
      o();
    } finally {
      k();
      // These run in finally, so they happen even when a delete fails. The query result is closed
      // at once because no rows are read.
      _db.k1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.o0()) {
        _db.H("VACUUM");
      }
    }
  }

  @Override
  public final v_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names must match the DELETE list in d(), one for one.
    return new v_2(this, _shadowTablesMap, _viewTables, "app_info","app_state","event_beacon_detected","event_beacon_lost","device_info","event_fence_entered","event_fence_exited","location","event_lifecycle","lifecycle_notification_event_entity","notification_event_entity","pending_beacon","pending_fence","zone_info");
  }

  @Override
  public final d_2 f(l_2 configuration) {
    final v4.s0_2 _openCallback = new v4.s0_2(configuration, new DatabaseOpenDelegate(this, 3, 1), "364ac9440a715dae4c10fbe99accebef", "dbbd477668b19ad8792f77a0d32cec9b");
    final Context context = configuration.b;
    // Fails early with a clear message instead of handing a null context on to the open helper.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b_2 _sqliteConfig = new b_2(context, configuration.c, _openCallback, false);
    return configuration.a.e(_sqliteConfig);
  }

  @Override
  public final List g() {
    return Arrays.asList(new w4.a_2[0]);
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is mapped to an empty list, so no converter classes are needed for it.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final NotificationDao notificationDao() {
    // The unlocked read of the volatile field avoids locking once the DAO exists. The second check
    // under the lock stops two threads each creating one.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
