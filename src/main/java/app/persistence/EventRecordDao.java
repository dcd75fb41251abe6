/*
 * Reads and writes location-event records in a Room SQLite database. The load and fill methods
 * take a LongSparseArray keyed by a parent id, query the matching child table with an IN list, and
 * then either replace each key's value or append to the list stored under it. Key sets above 999
 * are split into chunks that call the same method again. The beacon and fence methods first scan
 * their cursor for trigger ids and call loadLocations and loadAppStates with them, and the
 * lifecycle method calls loadAppStates only; each then rewinds and wraps every event with what was
 * found. Single-row inserts run in a blocking transaction through one adapter each, the two other
 * inserts go through Room's withTransaction, and the notification read runs as a cancellable query
 * task.
 */
package app.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.crashlytics.report.BannerContentKt;
import app.events.AppInfoEntity;
import app.events.AppStateEntity;
import app.events.BeaconDetectedEntity;
import app.events.BeaconDetectedWithRelationships;
import app.events.BeaconLostEntity;
import app.events.BeaconLostWithRelationships;
import app.events.DeviceInfoEntity;
import app.events.FenceEnteredEntity;
import app.events.FenceEnteredWithRelationships;
import app.events.FenceExitedEntity;
import app.events.FenceExitedWithRelationships;
import app.events.LifecycleEventEntity;
import app.events.LifecycleEventWithRelationships;
import app.events.LocationDetailsEntity;
import app.events.ZoneInfoEntity;

import au.com.melmeren.application.model.Proximity;
import au.com.melmeren.point.model.TriggerEvent;
import au.com.melmeren.point.net.engine.AppProcessState;
import au.com.melmeren.point.net.engine.PermissionState;

import androidx.collection.LongSparseArray;

import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.e0_2;

import org.threeten.bp.Instant;

import androidx.room.util.StringUtil;

import text.StringBuilders;

import androidx.room.RoomDatabase;
import app.runtime.RoomQuery;

public final class EventRecordDao extends dao.NotificationDao {
   /**
    * Within this class the instance is only touched through getClass(); the conversion itself is
    * the static uuidFromString, used for the beaconId, fenceId and zone id text columns.
    */
   public final UuidConverter uuidConverter = new UuidConverter();
   public final NotificationTypeConverter pendingLock = new NotificationTypeConverter();
   /**
    * Supplies the static toInstant used for every nullable time column read here: eventTime,
    * lastRuleUpdate and the location time.
    */
   public final InstantConverter instantConverter = new InstantConverter();
   /**
    * Touched before Proximity.valueOf parses the proximity column of both beacon tables.
    */
   public final EnumNameConverter proximityConverter = new EnumNameConverter();
   /**
    * Touched before TriggerEvent.Type.valueOf parses the eventType column of event_lifecycle.
    */
   public final EnumNameConverter triggerTypeConverter = new EnumNameConverter();
   public final SpatialObjectConverter sharedHelper = new SpatialObjectConverter();
   /**
    * Its instance method fromJson turns stored JSON text into a Map, for app_info
    * customEventMetaData and zone_info customData.
    */
   public final JsonMapConverter jsonMapConverter = new JsonMapConverter();
   /**
    * Touched before PermissionState.valueOf parses the locationPermission column of app_state.
    */
   public final EnumNameConverter statusConverter = new EnumNameConverter();
   /**
    * Touched before AppProcessState.valueOf parses the viewState column of app_state.
    */
   public final EnumNameConverter engineTypeConverter = new EnumNameConverter();
   /**
    * Every query, cursor and transaction in this class goes through this one database.
    */
   public final RoomDatabase database;
   /**
    * Selector 6; used by insertNotificationEvent, whose new row id is returned to the caller.
    */
   public final EntityInsertAdapter appInfoLoader;
   /**
    * Selector 8; used by insertLifecycleNotificationEvent, which also returns the row id.
    */
   public final EntityInsertAdapter entityInsertAdapter;
   /**
    * Selector 5; used by insertFenceEntered.
    */
   public final EntityInsertAdapter appStateLoader;
   /**
    * Selector 7; used by insertBeaconDetected.
    */
   public final EntityInsertAdapter beaconDetectedLoader;
   /**
    * Selector 2; used by insertBeaconLost.
    */
   public final EntityInsertAdapter beaconLostLoader;
   /**
    * Its own adapter type with no selector; used by insertLifecycleEvent.
    */
   public final LifecycleEventInsertAdapter fenceEnteredLoader;
   /**
    * Selector 9; used by insertLocation.
    */
   public final EntityInsertAdapter fenceExitedLoader;
   /**
    * Selector 10; used by insertFenceExited.
    */
   public final EntityInsertAdapter lifecycleLoader;
   /**
    * Selector 11; used by insertPendingFence.
    */
   public final EntityInsertAdapter locationLoader;
   /**
    * Selector 0; used by insertPendingBeacon.
    */
   public final EntityInsertAdapter zoneInfoLoader;
   /**
    * Selector 1; used by insertAppInfo.
    */
   public final EntityInsertAdapter triggerLoader;
   /**
    * Selector 3; used by insertAppState.
    */
   public final EntityInsertAdapter notificationLoader;
   /**
    * Built from the database alone, without this DAO; used by insertDeviceInfo.
    */
   public final DeviceInfoInsertAdapter eventQueryFactory;
   /**
    * Selector 4; used by insertZoneInfo.
    */
   public final EntityInsertAdapter triggerEventLoader;
   public final EntityDeleteAdapter entityReader0;
   public final EntityDeleteAdapter entityReader1;
   public final EntityDeleteAdapter entityReader2;
   public final EntityDeleteAdapter entityReader3;
   public final EntityDeleteAdapter entityReader4;
   public final EntityDeleteAdapter entityReader5;
   public final EntityDeleteAdapter entityReader6;
   public final EntityDeleteAdapter entityReader7;
   public final EntityDeleteAdapter entityReader8;
   public final EntityDeleteAdapter entityReader9;
   public final EntityDeleteAdapter entityReader10;
   public final EntityDeleteAdapter entityReader11;
   public final EntityDeleteAdapter entityReader12;
   public final EntityDeleteAdapter entityReader13;
   public final ReplaceInsertAdapter triggerLocationLoader;
   public final ReplaceInsertAdapter triggerIdLoader;

   /**
    * Every adapter shares this database. The EntityInsertAdapter selectors cover 0 to 11 once
    * each, the EntityDeleteAdapter selectors cover 0 to 13 once each, and the ReplaceInsertAdapter
    * selectors are 0 and 1. Reusing a number would give two fields the same selector.
    */
   public EventRecordDao(RoomDatabase db) {
      // Field initializers have already built every converter before this body runs, so adapters
      // that receive this find the converter fields set; database is assigned before any adapter
      // is created.
      this.database = db;
      this.appInfoLoader = new EntityInsertAdapter(this, db, 6);
      this.entityInsertAdapter = new EntityInsertAdapter(this, db, 8);
      this.appStateLoader = new EntityInsertAdapter(this, db, 5);
      this.beaconDetectedLoader = new EntityInsertAdapter(this, db, 7);
      this.beaconLostLoader = new EntityInsertAdapter(this, db, 2);
      // Unlike the other insert adapters, this type takes no selector number.
      this.fenceEnteredLoader = new LifecycleEventInsertAdapter(this, db);
      this.fenceExitedLoader = new EntityInsertAdapter(this, db, 9);
      this.lifecycleLoader = new EntityInsertAdapter(this, db, 10);
      this.locationLoader = new EntityInsertAdapter(this, db, 11);
      this.zoneInfoLoader = new EntityInsertAdapter(this, db, 0);
      this.triggerLoader = new EntityInsertAdapter(this, db, 1);
      this.notificationLoader = new EntityInsertAdapter(this, db, 3);
      // Receives only the database, not this, so it cannot reach the DAO's converters through it.
      this.eventQueryFactory = new DeviceInfoInsertAdapter(db);
      this.triggerEventLoader = new EntityInsertAdapter(this, db, 4);
      this.entityReader0 = new EntityDeleteAdapter(db, 0);
      this.entityReader1 = new EntityDeleteAdapter(db, 1);
      this.entityReader2 = new EntityDeleteAdapter(db, 2);
      this.entityReader3 = new EntityDeleteAdapter(db, 3);
      this.entityReader4 = new EntityDeleteAdapter(db, 4);
      this.entityReader5 = new EntityDeleteAdapter(db, 5);
      this.entityReader6 = new EntityDeleteAdapter(db, 6);
      this.entityReader7 = new EntityDeleteAdapter(db, 7);
      this.entityReader8 = new EntityDeleteAdapter(db, 8);
      this.entityReader9 = new EntityDeleteAdapter(db, 9);
      this.entityReader10 = new EntityDeleteAdapter(db, 10);
      this.entityReader11 = new EntityDeleteAdapter(db, 11);
      this.entityReader12 = new EntityDeleteAdapter(db, 12);
      this.entityReader13 = new EntityDeleteAdapter(db, 13);
      this.triggerLocationLoader = new ReplaceInsertAdapter(this, db, 0);
      this.triggerIdLoader = new ReplaceInsertAdapter(this, db, 1);
   }

   /**
    * Fills the map in place: each key is a correspondingNotificationId, and its value is replaced
    * by the AppInfoEntity built from the matching app_info row. Keys with no row keep the value
    * they had. If several rows share one key, the last row read wins because put overwrites.
    */
   public final void loadAppInfos(LongSparseArray appInfos) {
      // Returns before any SQL is built, so an empty map costs no query.
      if (appInfos.isEmpty()) {
         return;
      }
      if (appInfos.size() > 999) {
         // SQLite limits the number of bound parameters, so large key sets are loaded in chunks
         LongSparseArray chunk = new LongSparseArray(999);
         int size = appInfos.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            // Only the key is copied; the null value is a placeholder that the recursive call
            // replaces when a row matches.
            chunk.put(appInfos.keyAt(i), null);
            i++;
            // Pre-increment counts the key just added, so the chunk is flushed exactly when it
            // holds 999 keys.
            if (++chunkSize == 999) {
               this.loadAppInfos(chunk);
               // Copies the chunk's results back into the caller's map; without this the entities
               // would stay in a chunk that is dropped on the next line.
               appInfos.putAll(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         // Flushes the remainder after the loop, e.g. 2500 - 2 * 999 = 502 keys.
         if (chunkSize > 0) {
            this.loadAppInfos(chunk);
            appInfos.putAll(chunk);
         }
         // Returns so the oversized map is not also sent as one query.
         return;
      }
      // The getters below read by position 0 to 8 in exactly this column order, so the SELECT list
      // and those indexes must change together.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`customerApplicationId`,`appBuildVersion`,`customEventMetaData`,`minSdkVersion`,`compileSdkVersion`,`targetSdkVersion`,`sdkVersion`,`appInfoId` FROM `app_info` WHERE `correspondingNotificationId` IN (");
      int count = appInfos.size();
      // Appends one comma-separated ? per key, e.g. three keys give ?,?,? before the closing
      // parenthesis added next.
      StringUtil.appendPlaceholders(builder, count);
      // The declared argument count equals the number of placeholders just appended.
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      // SQLite parameters are numbered from 1, so the first key goes to parameter 1 and the rest
      // follow in key order.
      int index = 1;
      for (int i = 0; i < appInfos.size(); i++) {
         query.bindLong(appInfos.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, false);
      // The finally block closes the cursor on every exit, including the early return and any
      // exception thrown while converting a row.
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         // A result of -1 ends the method with the map unchanged, so chunked keys keep their null
         // placeholders.
         if (keyColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            // containsKey is needed rather than get, because requested keys still hold a null
            // placeholder and get alone could not tell them from keys that were never asked for.
            if (appInfos.containsKey(key)) {
               // Column 0 is the same correspondingNotificationId as the key, read here by
               // position for the entity.
               long notificationId = cursor.getLong(0);
               String customerApplicationId = cursor.isNull(1) ? null : cursor.getString(1);
               String appBuildVersion = cursor.isNull(2) ? null : cursor.getString(2);
               String metaDataJson;
               if (cursor.isNull(3)) {
                  metaDataJson = null;
               } else {
                  metaDataJson = cursor.getString(3);
               }
               JsonMapConverter converter = this.jsonMapConverter;
               converter.getClass();
               z0_2.r("value", metaDataJson);
               // fromJson receives the raw column text, which is null when the column is SQL NULL.
               Map customEventMetaData = converter.fromJson(metaDataJson);
               String minSdkVersion = cursor.isNull(4) ? null : cursor.getString(4);
               String compileSdkVersion = cursor.isNull(5) ? null : cursor.getString(5);
               String targetSdkVersion = cursor.isNull(6) ? null : cursor.getString(6);
               String sdkVersion = cursor.isNull(7) ? null : cursor.getString(7);
               AppInfoEntity appInfo = new AppInfoEntity(notificationId, customerApplicationId, appBuildVersion, customEventMetaData, minSdkVersion, compileSdkVersion, targetSdkVersion, sdkVersion);
               // The app_info primary key is not a constructor argument, so it is set from column
               // 8 after construction.
               appInfo.rowId = cursor.getLong(8);
               appInfos.put(key, appInfo);
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Same chunked, fill-in-place pattern as loadAppInfos, but keyed by correspondingTriggerId in
    * app_state; the event loaders call it with the trigger ids they collect.
    */
   public final void loadAppStates(LongSparseArray appStates) {
      if (appStates.isEmpty()) {
         return;
      }
      if (appStates.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = appStates.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(appStates.keyAt(i), null);
            i++;
            if (++chunkSize == 999) {
               this.loadAppStates(chunk);
               appStates.putAll(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.loadAppStates(chunk);
            appStates.putAll(chunk);
         }
         return;
      }
      // Positions 0 to 6 used below follow this column order.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingTriggerId`,`locationPermission`,`batteryLevel`,`lastRuleUpdate`,`viewState`,`foregroundServiceEnabled`,`appStateId` FROM `app_state` WHERE `correspondingTriggerId` IN (");
      int count = appStates.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < appStates.size(); i++) {
         query.bindLong(appStates.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, false);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingTriggerId");
         if (keyColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            if (appStates.containsKey(key)) {
               long triggerId = cursor.getLong(0);
               String permissionName;
               if (cursor.isNull(1)) {
                  permissionName = null;
               } else {
                  permissionName = cursor.getString(1);
               }
               this.statusConverter.getClass();
               z0_2.r("value", permissionName);
               // valueOf needs the exact name of a PermissionState constant; text naming no
               // constant makes it throw, and the finally block still closes the cursor.
               PermissionState locationPermission = PermissionState.valueOf(permissionName);
               // Read as a primitive, so battery level has no null state in the entity.
               int batteryLevel = cursor.getInt(2);
               // Boxed so that SQL NULL stays null rather than becoming 0 before toInstant sees
               // it.
               Long lastRuleUpdateMillis = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
               this.instantConverter.getClass();
               Instant lastRuleUpdate = InstantConverter.toInstant(lastRuleUpdateMillis);
               String viewStateName;
               if (cursor.isNull(4)) {
                  viewStateName = null;
               } else {
                  viewStateName = cursor.getString(4);
               }
               this.engineTypeConverter.getClass();
               z0_2.r("value", viewStateName);
               // As with the permission column, the stored text must match an AppProcessState
               // constant name exactly.
               AppProcessState viewState = AppProcessState.valueOf(viewStateName);
               // SQLite has no boolean type; a stored 0 gives false and any other integer, such as
               // 1, gives true.
               boolean foregroundServiceEnabled = cursor.getInt(5) != 0;
               AppStateEntity appState = new AppStateEntity(triggerId, locationPermission, batteryLevel, lastRuleUpdate, viewState, foregroundServiceEnabled);
               // appStateId is set after construction because the constructor does not take it.
               appState.rowId = cursor.getLong(6);
               appStates.put(key, appState);
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Same pattern for device_info keyed by correspondingNotificationId; all columns are plain
    * text, so no converter is involved.
    */
   public final void loadDeviceInfos(LongSparseArray deviceInfos) {
      if (deviceInfos.isEmpty()) {
         return;
      }
      if (deviceInfos.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = deviceInfos.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(deviceInfos.keyAt(i), null);
            i++;
            if (++chunkSize == 999) {
               this.loadDeviceInfos(chunk);
               deviceInfos.putAll(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.loadDeviceInfos(chunk);
            deviceInfos.putAll(chunk);
         }
         return;
      }
      // Positions 0 to 4 used below follow this column order.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`os`,`osVersion`,`deviceType`,`deviceInfoId` FROM `device_info` WHERE `correspondingNotificationId` IN (");
      int count = deviceInfos.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < deviceInfos.size(); i++) {
         query.bindLong(deviceInfos.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, false);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            if (deviceInfos.containsKey(key)) {
               long notificationId = cursor.getLong(0);
               String os = cursor.isNull(1) ? null : cursor.getString(1);
               String osVersion = cursor.isNull(2) ? null : cursor.getString(2);
               String deviceType = cursor.isNull(3) ? null : cursor.getString(3);
               DeviceInfoEntity deviceInfo = new DeviceInfoEntity(notificationId, os, osVersion, deviceType);
               // deviceInfoId is set after construction because the constructor does not take it.
               deviceInfo.rowId = cursor.getLong(4);
               deviceInfos.put(key, deviceInfo);
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Replaces each requested key's value with a BeaconDetectedWithRelationships that bundles the
    * event, the locations for its trigger and that trigger's app state. One key holds one event,
    * so a later row for the same key overwrites an earlier one.
    */
   public final void loadBeaconDetectedEvents(LongSparseArray events) {
      if (events.isEmpty()) {
         return;
      }
      if (events.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = events.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(events.keyAt(i), null);
            i++;
            if (++chunkSize == 999) {
               this.loadBeaconDetectedEvents(chunk);
               events.putAll(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.loadBeaconDetectedEvents(chunk);
            events.putAll(chunk);
         }
         return;
      }
      // triggerId is the last column, index 6, and serves both as an entity field and as the key
      // for the related lookups.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`beaconId`,`beaconName`,`proximity`,`eventTime`,`localEventTime`,`triggerId` FROM `event_beacon_detected` WHERE `correspondingNotificationId` IN (");
      int count = events.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < events.size(); i++) {
         query.bindLong(events.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, true);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         // First pass over the cursor: collect every distinct trigger id so locations and app
         // states can each be loaded in one batched call instead of one query per event.
         LongSparseArray locationsByTrigger = new LongSparseArray();
         LongSparseArray appStatesByTrigger = new LongSparseArray();
         while (cursor.moveToNext()) {
            long triggerId = cursor.getLong(6);
            // The check keeps an existing list when two events share a trigger id, e.g. two rows
            // with trigger 7 still map to a single list.
            if ((ArrayList) locationsByTrigger.get(triggerId, null) == null) {
               locationsByTrigger.put(triggerId, new ArrayList<>());
            }
            // Putting a null placeholder again for a repeated trigger id leaves one entry, so
            // duplicates cost nothing.
            appStatesByTrigger.put(cursor.getLong(6), null);
         }
         // Position -1 sits before the first row, so the next moveToNext lands on row 0; without
         // this rewind the first pass has used up the cursor and the second loop would see no
         // rows.
         cursor.moveToPosition(-1);
         // Both related loads must finish before the second pass reads their maps: loadLocations
         // appends into the empty lists and loadAppStates replaces the null placeholders.
         this.loadLocations(locationsByTrigger);
         this.loadAppStates(appStatesByTrigger);
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            if (events.containsKey(key)) {
               BeaconDetectedEntity event;
               // the embedded event is absent when all of its columns are null
               if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                     && cursor.isNull(5) && cursor.isNull(6)) {
                  event = null;
               } else {
                  long notificationId = cursor.getLong(0);
                  String beaconIdText = cursor.isNull(1) ? null : cursor.getString(1);
                  this.uuidConverter.getClass();
                  // uuidFromString receives null when the beaconId column is SQL NULL.
                  UUID beaconId = UuidConverter.uuidFromString(beaconIdText);
                  String beaconName = cursor.isNull(2) ? null : cursor.getString(2);
                  String proximityName;
                  if (cursor.isNull(3)) {
                     proximityName = null;
                  } else {
                     proximityName = cursor.getString(3);
                  }
                  this.proximityConverter.getClass();
                  z0_2.r("value", proximityName);
                  // The stored text must match a Proximity constant name exactly, or valueOf
                  // throws.
                  Proximity proximity = Proximity.valueOf(proximityName);
                  Long eventTimeMillis = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                  this.instantConverter.getClass();
                  Instant eventTime = InstantConverter.toInstant(eventTimeMillis);
                  String localEventTime = cursor.isNull(5) ? null : cursor.getString(5);
                  long triggerId = cursor.getLong(6);
                  event = new BeaconDetectedEntity(notificationId, beaconId, beaconName, proximity, eventTime, localEventTime, triggerId);
               }
               // The list is shared by reference, so two events with the same trigger id receive
               // the same ArrayList instance; changing one event's locations changes the other's.
               ArrayList locations = (ArrayList) locationsByTrigger.get(cursor.getLong(6), null);
               if (locations == null) {
                  locations = new ArrayList<>();
               }
               // Stays null when app_state had no row for this trigger id, because the placeholder
               // was never replaced.
               AppStateEntity appState = (AppStateEntity) appStatesByTrigger.get(cursor.getLong(6), null);
               // The wrapper is created even when event is null from the all-NULL check, so the
               // key still receives a value.
               events.put(key, new BeaconDetectedWithRelationships(event, locations, appState));
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Appends to lists instead of replacing values: each key maps to an ArrayList supplied by the
    * caller, and every matching row adds one BeaconDetectedWithRelationships, so a key can collect
    * many events.
    */
   public final void fillBeaconDetectedEvents(LongSparseArray eventLists) {
      if (eventLists.isEmpty()) {
         return;
      }
      if (eventLists.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = eventLists.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            // The chunk holds the caller's own list objects, so rows appended during the recursive
            // call land directly in them.
            chunk.put(eventLists.keyAt(i), (ArrayList) eventLists.valueAt(i));
            i++;
            if (++chunkSize == 999) {
               // No putAll is needed here, unlike the replacing loaders, because the results
               // already sit in the shared lists.
               this.fillBeaconDetectedEvents(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.fillBeaconDetectedEvents(chunk);
         }
         return;
      }
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`beaconId`,`beaconName`,`proximity`,`eventTime`,`localEventTime`,`triggerId` FROM `event_beacon_detected` WHERE `correspondingNotificationId` IN (");
      int count = eventLists.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < eventLists.size(); i++) {
         query.bindLong(eventLists.keyAt(i), index);
         index++;
      }
      // The query and column positions match loadBeaconDetectedEvents; only how results are stored
      // differs.
      Cursor cursor = e0_2.X0(this.database, query, true);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         LongSparseArray locationsByTrigger = new LongSparseArray();
         LongSparseArray appStatesByTrigger = new LongSparseArray();
         // Same two-pass scheme as loadBeaconDetectedEvents: collect trigger ids, load the related
         // rows, rewind, then build.
         while (cursor.moveToNext()) {
            long triggerId = cursor.getLong(6);
            if ((ArrayList) locationsByTrigger.get(triggerId, null) == null) {
               locationsByTrigger.put(triggerId, new ArrayList<>());
            }
            appStatesByTrigger.put(cursor.getLong(6), null);
         }
         // Rewinds to before the first row so the building pass starts from row 0.
         cursor.moveToPosition(-1);
         this.loadLocations(locationsByTrigger);
         this.loadAppStates(appStatesByTrigger);
         while (cursor.moveToNext()) {
            // Keys missing from the map, or mapped to null, yield null here and their rows are
            // skipped.
            ArrayList events = (ArrayList) eventLists.get(cursor.getLong(keyColumn), null);
            if (events != null) {
               BeaconDetectedEntity event;
               if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                     && cursor.isNull(5) && cursor.isNull(6)) {
                  event = null;
               } else {
                  long notificationId = cursor.getLong(0);
                  String beaconIdText = cursor.isNull(1) ? null : cursor.getString(1);
                  this.uuidConverter.getClass();
                  UUID beaconId = UuidConverter.uuidFromString(beaconIdText);
                  String beaconName = cursor.isNull(2) ? null : cursor.getString(2);
                  String proximityName;
                  if (cursor.isNull(3)) {
                     proximityName = null;
                  } else {
                     proximityName = cursor.getString(3);
                  }
                  this.proximityConverter.getClass();
                  z0_2.r("value", proximityName);
                  Proximity proximity = Proximity.valueOf(proximityName);
                  Long eventTimeMillis = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                  this.instantConverter.getClass();
                  Instant eventTime = InstantConverter.toInstant(eventTimeMillis);
                  String localEventTime = cursor.isNull(5) ? null : cursor.getString(5);
                  long triggerId = cursor.getLong(6);
                  event = new BeaconDetectedEntity(notificationId, beaconId, beaconName, proximity, eventTime, localEventTime, triggerId);
               }
               // Lists are shared by reference between events that have the same trigger id.
               ArrayList locations = (ArrayList) locationsByTrigger.get(cursor.getLong(6), null);
               if (locations == null) {
                  locations = new ArrayList<>();
               }
               AppStateEntity appState = (AppStateEntity) appStatesByTrigger.get(cursor.getLong(6), null);
               // Events are appended in the order the cursor returns them.
               events.add(new BeaconDetectedWithRelationships(event, locations, appState));
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Same append-to-list scheme as fillBeaconDetectedEvents for event_beacon_lost; the extra
    * dwellTime column moves triggerId to index 7.
    */
   public final void fillBeaconLostEvents(LongSparseArray eventLists) {
      if (eventLists.isEmpty()) {
         return;
      }
      if (eventLists.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = eventLists.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(eventLists.keyAt(i), (ArrayList) eventLists.valueAt(i));
            i++;
            if (++chunkSize == 999) {
               this.fillBeaconLostEvents(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.fillBeaconLostEvents(chunk);
         }
         return;
      }
      // Positions 0 to 7 follow this column order, and index 7 is the trigger id used for the
      // related lookups.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`beaconId`,`beaconName`,`proximity`,`dwellTime`,`eventTime`,`localEventTime`,`triggerId` FROM `event_beacon_lost` WHERE `correspondingNotificationId` IN (");
      int count = eventLists.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < eventLists.size(); i++) {
         query.bindLong(eventLists.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, true);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         LongSparseArray locationsByTrigger = new LongSparseArray();
         LongSparseArray appStatesByTrigger = new LongSparseArray();
         // Collects trigger ids from column 7 before any event is built, as the related loads need
         // the full set.
         while (cursor.moveToNext()) {
            long triggerId = cursor.getLong(7);
            if ((ArrayList) locationsByTrigger.get(triggerId, null) == null) {
               locationsByTrigger.put(triggerId, new ArrayList<>());
            }
            appStatesByTrigger.put(cursor.getLong(7), null);
         }
         // Rewinds so the building pass sees every row again.
         cursor.moveToPosition(-1);
         this.loadLocations(locationsByTrigger);
         this.loadAppStates(appStatesByTrigger);
         while (cursor.moveToNext()) {
            ArrayList events = (ArrayList) eventLists.get(cursor.getLong(keyColumn), null);
            if (events != null) {
               BeaconLostEntity event;
               // All eight columns must be NULL for the event to be treated as absent.
               if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                     && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7)) {
                  event = null;
               } else {
                  long notificationId = cursor.getLong(0);
                  String beaconIdText = cursor.isNull(1) ? null : cursor.getString(1);
                  this.uuidConverter.getClass();
                  UUID beaconId = UuidConverter.uuidFromString(beaconIdText);
                  String beaconName = cursor.isNull(2) ? null : cursor.getString(2);
                  String proximityName;
                  if (cursor.isNull(3)) {
                     proximityName = null;
                  } else {
                     proximityName = cursor.getString(3);
                  }
                  this.proximityConverter.getClass();
                  z0_2.r("value", proximityName);
                  // The proximity text must match a Proximity constant name exactly, or valueOf
                  // throws.
                  Proximity proximity = Proximity.valueOf(proximityName);
                  // Read as a primitive long, so dwellTime has no null state in the entity.
                  long dwellTime = cursor.getLong(4);
                  Long eventTimeMillis = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                  this.instantConverter.getClass();
                  Instant eventTime = InstantConverter.toInstant(eventTimeMillis);
                  String localEventTime = cursor.isNull(6) ? null : cursor.getString(6);
                  long triggerId = cursor.getLong(7);
                  event = new BeaconLostEntity(notificationId, beaconId, beaconName, proximity, dwellTime, eventTime, localEventTime, triggerId);
               }
               // An empty list stands in when none was prepared for this trigger id.
               ArrayList locations = (ArrayList) locationsByTrigger.get(cursor.getLong(7), null);
               if (locations == null) {
                  locations = new ArrayList<>();
               }
               // Null when app_state had no row for this trigger id.
               AppStateEntity appState = (AppStateEntity) appStatesByTrigger.get(cursor.getLong(7), null);
               events.add(new BeaconLostWithRelationships(event, locations, appState));
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Same append-to-list scheme for event_fence_entered; there is no proximity column, so
    * triggerId sits at index 5.
    */
   public final void fillFenceEnteredEvents(LongSparseArray eventLists) {
      if (eventLists.isEmpty()) {
         return;
      }
      if (eventLists.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = eventLists.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(eventLists.keyAt(i), (ArrayList) eventLists.valueAt(i));
            i++;
            if (++chunkSize == 999) {
               this.fillFenceEnteredEvents(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.fillFenceEnteredEvents(chunk);
         }
         return;
      }
      // Positions 0 to 5 follow this column order, and index 5 is the trigger id.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`fenceId`,`fenceName`,`eventTime`,`localEventTime`,`triggerId` FROM `event_fence_entered` WHERE `correspondingNotificationId` IN (");
      int count = eventLists.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < eventLists.size(); i++) {
         query.bindLong(eventLists.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, true);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         LongSparseArray locationsByTrigger = new LongSparseArray();
         LongSparseArray appStatesByTrigger = new LongSparseArray();
         // First pass collects trigger ids from column 5 for the batched location and app state
         // loads.
         while (cursor.moveToNext()) {
            long triggerId = cursor.getLong(5);
            if ((ArrayList) locationsByTrigger.get(triggerId, null) == null) {
               locationsByTrigger.put(triggerId, new ArrayList<>());
            }
            appStatesByTrigger.put(cursor.getLong(5), null);
         }
         // Rewinds so the building pass starts from row 0.
         cursor.moveToPosition(-1);
         this.loadLocations(locationsByTrigger);
         this.loadAppStates(appStatesByTrigger);
         while (cursor.moveToNext()) {
            ArrayList events = (ArrayList) eventLists.get(cursor.getLong(keyColumn), null);
            if (events != null) {
               FenceEnteredEntity event;
               // All six columns must be NULL for the event to be treated as absent.
               if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                     && cursor.isNull(5)) {
                  event = null;
               } else {
                  long notificationId = cursor.getLong(0);
                  String fenceIdText = cursor.isNull(1) ? null : cursor.getString(1);
                  this.uuidConverter.getClass();
                  // The fence id is stored as text and converted to a UUID; NULL arrives as null.
                  UUID fenceId = UuidConverter.uuidFromString(fenceIdText);
                  String fenceName = cursor.isNull(2) ? null : cursor.getString(2);
                  Long eventTimeMillis = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                  this.instantConverter.getClass();
                  Instant eventTime = InstantConverter.toInstant(eventTimeMillis);
                  String localEventTime = cursor.isNull(4) ? null : cursor.getString(4);
                  long triggerId = cursor.getLong(5);
                  event = new FenceEnteredEntity(notificationId, fenceId, fenceName, eventTime, localEventTime, triggerId);
               }
               // Lists are shared by reference between events that have the same trigger id.
               ArrayList locations = (ArrayList) locationsByTrigger.get(cursor.getLong(5), null);
               if (locations == null) {
                  locations = new ArrayList<>();
               }
               AppStateEntity appState = (AppStateEntity) appStatesByTrigger.get(cursor.getLong(5), null);
               events.add(new FenceEnteredWithRelationships(event, locations, appState));
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Same append-to-list scheme for event_fence_exited, which adds distance, distanceRequired and
    * dwellTime, so triggerId sits at index 8.
    */
   public final void fillFenceExitedEvents(LongSparseArray eventLists) {
      if (eventLists.isEmpty()) {
         return;
      }
      if (eventLists.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = eventLists.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(eventLists.keyAt(i), (ArrayList) eventLists.valueAt(i));
            i++;
            if (++chunkSize == 999) {
               this.fillFenceExitedEvents(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.fillFenceExitedEvents(chunk);
         }
         return;
      }
      // Positions 0 to 8 follow this column order, and index 8 is the trigger id.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`fenceId`,`fenceName`,`distance`,`distanceRequired`,`dwellTime`,`eventTime`,`localEventTime`,`triggerId` FROM `event_fence_exited` WHERE `correspondingNotificationId` IN (");
      int count = eventLists.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < eventLists.size(); i++) {
         query.bindLong(eventLists.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, true);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         LongSparseArray locationsByTrigger = new LongSparseArray();
         LongSparseArray appStatesByTrigger = new LongSparseArray();
         // First pass collects trigger ids from column 8 for the batched related loads.
         while (cursor.moveToNext()) {
            long triggerId = cursor.getLong(8);
            if ((ArrayList) locationsByTrigger.get(triggerId, null) == null) {
               locationsByTrigger.put(triggerId, new ArrayList<>());
            }
            appStatesByTrigger.put(cursor.getLong(8), null);
         }
         // Rewinds so the building pass starts from row 0.
         cursor.moveToPosition(-1);
         this.loadLocations(locationsByTrigger);
         this.loadAppStates(appStatesByTrigger);
         while (cursor.moveToNext()) {
            ArrayList events = (ArrayList) eventLists.get(cursor.getLong(keyColumn), null);
            if (events != null) {
               FenceExitedEntity event;
               // All nine columns must be NULL for the event to be treated as absent.
               if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                     && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8)) {
                  event = null;
               } else {
                  long notificationId = cursor.getLong(0);
                  String fenceIdText = cursor.isNull(1) ? null : cursor.getString(1);
                  this.uuidConverter.getClass();
                  UUID fenceId = UuidConverter.uuidFromString(fenceIdText);
                  String fenceName = cursor.isNull(2) ? null : cursor.getString(2);
                  // distance, distanceRequired and dwellTime are read as primitives, so they have
                  // no null state in the entity.
                  double distance = cursor.getDouble(3);
                  double distanceRequired = cursor.getDouble(4);
                  long dwellTime = cursor.getLong(5);
                  Long eventTimeMillis = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                  this.instantConverter.getClass();
                  Instant eventTime = InstantConverter.toInstant(eventTimeMillis);
                  String localEventTime = cursor.isNull(7) ? null : cursor.getString(7);
                  long triggerId = cursor.getLong(8);
                  event = new FenceExitedEntity(notificationId, fenceId, fenceName, distance, distanceRequired, dwellTime, eventTime, localEventTime, triggerId);
               }
               // An empty list stands in when none was prepared for this trigger id.
               ArrayList locations = (ArrayList) locationsByTrigger.get(cursor.getLong(8), null);
               if (locations == null) {
                  locations = new ArrayList<>();
               }
               AppStateEntity appState = (AppStateEntity) appStatesByTrigger.get(cursor.getLong(8), null);
               // Each matching row appends one wrapper to the caller's list for its key.
               events.add(new FenceExitedWithRelationships(event, locations, appState));
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Replaces each requested key's value with a LifecycleEventWithRelationships holding the event
    * and its trigger's app state; no locations are loaded for lifecycle events. A later row for
    * the same key overwrites an earlier one.
    */
   public final void loadLifecycleEvents(LongSparseArray events) {
      if (events.isEmpty()) {
         return;
      }
      if (events.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = events.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(events.keyAt(i), null);
            i++;
            if (++chunkSize == 999) {
               this.loadLifecycleEvents(chunk);
               events.putAll(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.loadLifecycleEvents(chunk);
            events.putAll(chunk);
         }
         return;
      }
      // eventType comes first, so the key column sits at index 1 and triggerId at index 4;
      // keyColumn is still looked up by name.
      StringBuilder builder = StringBuilders.of("SELECT `eventType`,`correspondingNotificationId`,`eventTime`,`localEventTime`,`triggerId` FROM `event_lifecycle` WHERE `correspondingNotificationId` IN (");
      int count = events.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < events.size(); i++) {
         query.bindLong(events.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, true);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         LongSparseArray appStatesByTrigger = new LongSparseArray();
         // A single first pass is enough here because only app states are loaded; repeated trigger
         // ids collapse into one placeholder.
         while (cursor.moveToNext()) {
            appStatesByTrigger.put(cursor.getLong(4), null);
         }
         // Rewinds so the building pass starts again from row 0.
         cursor.moveToPosition(-1);
         this.loadAppStates(appStatesByTrigger);
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            if (events.containsKey(key)) {
               LifecycleEventEntity event;
               // All five columns must be NULL for the event to be treated as absent.
               if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)) {
                  event = null;
               } else {
                  String typeName;
                  if (cursor.isNull(0)) {
                     typeName = null;
                  } else {
                     typeName = cursor.getString(0);
                  }
                  this.triggerTypeConverter.getClass();
                  z0_2.r("value", typeName);
                  // The stored text must match a TriggerEvent.Type constant name exactly, or
                  // valueOf throws.
                  TriggerEvent.Type eventType = TriggerEvent.Type.valueOf(typeName);
                  long notificationId = cursor.getLong(1);
                  Long eventTimeMillis = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                  this.instantConverter.getClass();
                  Instant eventTime = InstantConverter.toInstant(eventTimeMillis);
                  String localEventTime = cursor.isNull(3) ? null : cursor.getString(3);
                  long triggerId = cursor.getLong(4);
                  event = new LifecycleEventEntity(eventType, notificationId, eventTime, localEventTime, triggerId);
               }
               // Null when app_state had no row for this trigger id.
               AppStateEntity appState = (AppStateEntity) appStatesByTrigger.get(cursor.getLong(4), null);
               events.put(key, new LifecycleEventWithRelationships(event, appState));
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Appends LocationDetailsEntity rows to caller-supplied lists keyed by correspondingTriggerId,
    * so one trigger can collect many locations. The event loaders call it with lists that are
    * shared by reference, so their wrappers see the added rows.
    */
   public final void loadLocations(LongSparseArray locationsByTrigger) {
      if (locationsByTrigger.isEmpty()) {
         return;
      }
      if (locationsByTrigger.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = locationsByTrigger.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            // The chunk holds the caller's own lists, so no results need copying back after the
            // recursive call.
            chunk.put(locationsByTrigger.keyAt(i), (ArrayList) locationsByTrigger.valueAt(i));
            i++;
            if (++chunkSize == 999) {
               this.loadLocations(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.loadLocations(chunk);
         }
         return;
      }
      // Positions 0 to 9 follow this column order; the query has no ORDER BY, so rows are appended
      // in the order SQLite returns them.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingTriggerId`,`longitude`,`latitude`,`horizontalAccuracy`,`time`,`altitude`,`verticalAccuracy`,`bearing`,`speed`,`locationId` FROM `location` WHERE `correspondingTriggerId` IN (");
      int count = locationsByTrigger.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < locationsByTrigger.size(); i++) {
         query.bindLong(locationsByTrigger.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, false);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingTriggerId");
         if (keyColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            // Reset on every row, so a speed read from an earlier row cannot carry over into a row
            // whose speed is NULL.
            Float speed = null;
            // Trigger ids with no list in the map yield null, and their rows are skipped.
            ArrayList locations = (ArrayList) locationsByTrigger.get(key, null);
            if (locations != null) {
               long triggerId = cursor.getLong(0);
               double longitude = cursor.getDouble(1);
               double latitude = cursor.getDouble(2);
               // Longitude, latitude and horizontal accuracy are read as primitives; the optional
               // readings that follow are boxed so that NULL stays null.
               float horizontalAccuracy = cursor.getFloat(3);
               Long timeMillis = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
               this.instantConverter.getClass();
               Instant time = InstantConverter.toInstant(timeMillis);
               Double altitude = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
               Float verticalAccuracy = cursor.isNull(6) ? null : Float.valueOf(cursor.getFloat(6));
               Float bearing = cursor.isNull(7) ? null : Float.valueOf(cursor.getFloat(7));
               if (!cursor.isNull(8)) {
                  // Autoboxed to Float, and only when the column holds a value.
                  speed = cursor.getFloat(8);
               }
               LocationDetailsEntity location = new LocationDetailsEntity(triggerId, longitude, latitude, horizontalAccuracy, time, altitude, verticalAccuracy, bearing, speed);
               // locationId is stored in sequence after construction because the constructor does
               // not take it.
               location.sequence = cursor.getLong(9);
               locations.add(location);
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Same replacing, chunked pattern for zone_info keyed by correspondingNotificationId; the last
    * row read for a key wins.
    */
   public final void loadZoneInfos(LongSparseArray zoneInfos) {
      if (zoneInfos.isEmpty()) {
         return;
      }
      if (zoneInfos.size() > 999) {
         LongSparseArray chunk = new LongSparseArray(999);
         int size = zoneInfos.size();
         int i = 0;
         int chunkSize = 0;
         while (i < size) {
            chunk.put(zoneInfos.keyAt(i), null);
            i++;
            if (++chunkSize == 999) {
               this.loadZoneInfos(chunk);
               zoneInfos.putAll(chunk);
               chunk = new LongSparseArray(999);
               chunkSize = 0;
            }
         }
         if (chunkSize > 0) {
            this.loadZoneInfos(chunk);
            zoneInfos.putAll(chunk);
         }
         return;
      }
      // Positions 0 to 4 follow this column order.
      StringBuilder builder = StringBuilders.of("SELECT `correspondingNotificationId`,`id`,`name`,`customData`,`zoneId` FROM `zone_info` WHERE `correspondingNotificationId` IN (");
      int count = zoneInfos.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomQuery query = RoomQuery.acquire(count + 0, builder.append(")").toString());
      int index = 1;
      for (int i = 0; i < zoneInfos.size(); i++) {
         query.bindLong(zoneInfos.keyAt(i), index);
         index++;
      }
      Cursor cursor = e0_2.X0(this.database, query, false);
      try {
         int keyColumn = w_2.I0(cursor, "correspondingNotificationId");
         if (keyColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            // containsKey again tells requested keys holding a null placeholder apart from keys
            // never asked for.
            if (zoneInfos.containsKey(key)) {
               long notificationId = cursor.getLong(0);
               String idText = cursor.isNull(1) ? null : cursor.getString(1);
               this.uuidConverter.getClass();
               // The zone id text becomes a UUID; NULL arrives as null.
               UUID id = UuidConverter.uuidFromString(idText);
               String name = cursor.isNull(2) ? null : cursor.getString(2);
               String customDataJson;
               if (cursor.isNull(3)) {
                  customDataJson = null;
               } else {
                  customDataJson = cursor.getString(3);
               }
               JsonMapConverter converter = this.jsonMapConverter;
               converter.getClass();
               z0_2.r("value", customDataJson);
               // The JSON text, null when the column is NULL, becomes the zone's custom data map.
               Map customData = converter.fromJson(customDataJson);
               ZoneInfoEntity zoneInfo = new ZoneInfoEntity(notificationId, id, name, customData);
               // zoneId is stored in sequence after construction because the constructor does not
               // take it.
               zoneInfo.sequence = cursor.getLong(4);
               zoneInfos.put(key, zoneInfo);
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Kotlin suspend-style method: the Continuation parameter and the Object return follow the
    * coroutine calling convention, so the caller may receive a suspension marker instead of the
    * value.
    */
   @Override
   public final Object readNotificationEvent(long notificationId, kotlin.coroutines.Continuation continuation) {
      // The query declares one argument, and the notification id is bound to it at position 1.
      RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM notification_event_entity WHERE notificationId = ?");
      query.bindLong(notificationId, 1);
      // A fresh signal is made for each call and handed to execute along with the query task.
      CancellationSignal signal = new CancellationSignal();
      // Selector 10 picks the task's behaviour, and the task receives this DAO and the prepared
      // query.
      TriggerQueryTask task = new TriggerQueryTask(this, query, 10);
      return BannerContentKt.execute(this.database, true, signal, task, continuation);
   }
   /**
    * Runs DeferredDaoCall selector 0 with the notification inside Room's suspending
    * withTransaction, so whatever that call writes commits or rolls back as one.
    */
   @Override
   public final Object insertEventNotification(au.com.melmeren.point.model.EventNotification notification, kotlin.coroutines.Continuation continuation) {
      return androidx.room.RoomDatabaseKt.withTransaction(this.database, new DeferredDaoCall(this, 0, notification), continuation);
   }

   /**
    * Same as insertEventNotification but with DeferredDaoCall selector 1 and a pending event.
    */
   @Override
   public final Object insertPendingEvent(au.com.melmeren.point.model.PendingEvent event, kotlin.coroutines.Continuation continuation) {
      return androidx.room.RoomDatabaseKt.withTransaction(this.database, new DeferredDaoCall(this, 1, event), continuation);
   }

   /**
    * Returns the new row id to the caller, unlike most insert methods below.
    */
   @Override
   public final long insertNotificationEvent(app.events.NotificationEventEntity entity) {
      return insertAndReturnId(this.appInfoLoader, entity);
   }

   /**
    * Returns the new row id, written through the selector 8 adapter.
    */
   @Override
   public final long insertLifecycleNotificationEvent(app.events.LifecycleNotificationEventEntity entity) {
      return insertAndReturnId(this.entityInsertAdapter, entity);
   }

   /**
    * The row id from the helper is discarded; the same holds for each void insert method below.
    */
   @Override
   public final void insertAppInfo(AppInfoEntity entity) {
      insertAndReturnId(this.triggerLoader, entity);
   }

   /**
    * Goes through the only insert adapter built without this DAO.
    */
   @Override
   public final void insertDeviceInfo(DeviceInfoEntity entity) {
      insertAndReturnId(this.eventQueryFactory, entity);
   }

   @Override
   public final void insertZoneInfo(ZoneInfoEntity entity) {
      insertAndReturnId(this.triggerEventLoader, entity);
   }

   @Override
   public final void insertFenceEntered(FenceEnteredEntity entity) {
      insertAndReturnId(this.appStateLoader, entity);
   }

   @Override
   public final void insertFenceExited(FenceExitedEntity entity) {
      insertAndReturnId(this.lifecycleLoader, entity);
   }

   @Override
   public final void insertBeaconDetected(BeaconDetectedEntity entity) {
      insertAndReturnId(this.beaconDetectedLoader, entity);
   }

   @Override
   public final void insertBeaconLost(BeaconLostEntity entity) {
      insertAndReturnId(this.beaconLostLoader, entity);
   }

   /**
    * Written through the LifecycleEventInsertAdapter, the only insert adapter of that type.
    */
   @Override
   public final void insertLifecycleEvent(LifecycleEventEntity entity) {
      insertAndReturnId(this.fenceEnteredLoader, entity);
   }

   @Override
   public final void insertLocation(LocationDetailsEntity entity) {
      insertAndReturnId(this.fenceExitedLoader, entity);
   }

   @Override
   public final void insertAppState(AppStateEntity entity) {
      insertAndReturnId(this.notificationLoader, entity);
   }

   @Override
   public final void insertPendingFence(app.events.PendingFenceEntity entity) {
      insertAndReturnId(this.locationLoader, entity);
   }

   @Override
   public final void insertPendingBeacon(app.events.PendingBeaconEntity entity) {
      insertAndReturnId(this.zoneInfoLoader, entity);
   }

   /** One INSERT through the given adapter in its own (possibly nested) transaction; returns the row id. */
   private long insertAndReturnId(androidx.room.EntityInsertionAdapter adapter, Object entity) {
      // Room's check, which throws when a suspending transaction is active but this thread is not
      // inside it.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         long id = adapter.insertAndReturnId(entity);
         // Marked successful only after the insert returns; if the insert throws, this line is
         // skipped and endTransaction rolls the work back.
         this.database.setTransactionSuccessful();
         return id;
      } finally {
         // Runs on every path; it commits when the transaction was marked successful, and when
         // nested inside an outer transaction the outer one decides the final commit.
         this.database.endTransaction();
      }
   }
}
