package app.persistence;

import androidx.compose.ui.platform.n2_2;

import au.com.melmeren.model.geo.ISpatialObject;
import au.com.melmeren.point.model.NotificationType;

import app.engine.EngineBase;
import app.events.AppInfoEntity;
import app.events.AppStateEntity;
import app.events.BeaconDetectedEntity;
import app.events.BeaconLostEntity;
import app.events.FenceEnteredEntity;
import app.events.FenceExitedEntity;
import app.events.LifecycleNotificationEventEntity;
import app.events.LocationDetailsEntity;
import app.events.NotificationEventEntity;
import app.events.PendingBeaconEntity;
import app.events.PendingFenceEntity;
import app.events.ZoneInfoEntity;
import app.json.JsonAdapter;
import app.runtime.EntityInsertionBase;
import androidx.room.RoomDatabase;
import app.tasks.TaskHolder;
import app.ui.support.AppHelper;
import app.db.sqlite.SQLiteStatement;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Map;
import java.util.UUID;

/**
 * tableIndex chooses both the SQL text in createQuery and the binding code in bind, so both
 * switches must keep the same index-to-table mapping. Indices 0 to 10 are explicit; 11 and any
 * other value fall through to pending_fence.
 */
public final class EntityInsertAdapter extends EntityInsertionBase {

    public final int tableIndex;
    public final EventRecordDao database;

    public EntityInsertAdapter(EventRecordDao database, RoomDatabase roomDatabase, int tableIndex) {
        super(roomDatabase);
        this.tableIndex = tableIndex;
        this.database = database;
    }

    /**
     * Every statement uses INSERT OR ABORT. A constraint failure, such as a duplicate key, ends
     * the statement with an error instead of replacing or skipping the row.
     */
    @Override
    public final String createQuery() {
        switch (tableIndex) {
            case 0:
                return "INSERT OR ABORT INTO `pending_beacon` (`triggerChainId`,`spatialObject`,`eventId`) VALUES (?,?,?)";
            case 1:
                // nullif(?, 0) turns a bound 0 into NULL, so a row id of 0 reaches SQLite as NULL
                // and the key can be assigned there. Any other value, such as 42, is stored as
                // given.
                return "INSERT OR ABORT INTO `app_info` (`correspondingNotificationId`,`customerApplicationId`,`appBuildVersion`,`customEventMetaData`,`minSdkVersion`,`compileSdkVersion`,`targetSdkVersion`,`sdkVersion`,`appInfoId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 2:
                return "INSERT OR ABORT INTO `event_beacon_lost` (`correspondingNotificationId`,`beaconId`,`beaconName`,`proximity`,`dwellTime`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `app_state` (`correspondingTriggerId`,`locationPermission`,`batteryLevel`,`lastRuleUpdate`,`viewState`,`foregroundServiceEnabled`,`appStateId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 4:
                return "INSERT OR ABORT INTO `zone_info` (`correspondingNotificationId`,`id`,`name`,`customData`,`zoneId`) VALUES (?,?,?,?,nullif(?, 0))";
            case 5:
                return "INSERT OR ABORT INTO `event_fence_entered` (`correspondingNotificationId`,`fenceId`,`fenceName`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `notification_event_entity` (`triggerChainId`,`notificationType`,`installRef`,`projectId`,`retryCount`,`submissionTime`,`notificationId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 7:
                return "INSERT OR ABORT INTO `event_beacon_detected` (`correspondingNotificationId`,`beaconId`,`beaconName`,`proximity`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `lifecycle_notification_event_entity` (`notificationType`,`installRef`,`projectId`,`retryCount`,`submissionTime`,`lifecycleId`,`notificationId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 9:
                return "INSERT OR ABORT INTO `location` (`correspondingTriggerId`,`longitude`,`latitude`,`horizontalAccuracy`,`time`,`altitude`,`verticalAccuracy`,`bearing`,`speed`,`locationId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 10:
                return "INSERT OR ABORT INTO `event_fence_exited` (`correspondingNotificationId`,`fenceId`,`fenceName`,`distance`,`distanceRequired`,`dwellTime`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `pending_fence` (`triggerChainId`,`spatialObject`,`eventId`) VALUES (?,?,?)";
        }
    }

    /**
     * Parameter positions are 1-based and must follow the column order of the query for the same
     * tableIndex. bindString and bindNull take the index first, while bindLong and bindDouble take
     * the value first and the index second.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // value must be the entity type for this tableIndex; any other type throws
        // ClassCastException at the cast in each case.
        switch (tableIndex) {
            case 0:
                PendingBeaconEntity pendingBeaconEntity = (PendingBeaconEntity) value;
                EngineBase engine = database.uuidConverter;
                UUID triggerChainId = pendingBeaconEntity.triggerChainId;
                // getClass() on a converter only forces a NullPointerException when that field is
                // null. The static conversion call that follows does not use the instance.
                engine.getClass();
                statement.bindString(1, EngineBase.uuidToString(triggerChainId));
                androidx.appcompat.app.s_2 sharedHelper = database.sharedHelper;
                sharedHelper.getClass();
                ISpatialObject spatialObject = pendingBeaconEntity.spatialObject;
                z0_2.r("iSpatialObject", spatialObject);
                // The spatial object is stored as JSON text. The cast to String throws
                // ClassCastException if the adapter returns anything else.
                Object jsonMap = ((JsonAdapter) sharedHelper.b).toJson(spatialObject);
                z0_2.q("iSpatialObjectConverter.\u2026on(\n      iSpatialObject)", jsonMap);
                statement.bindString(2, (String) jsonMap);
                long eventId = pendingBeaconEntity.eventId;
                // No nullif wraps this placeholder, so an eventId of 0 is stored as 0.
                statement.bindLong(eventId, 3);
                return;
            case 1:
                AppInfoEntity appInfoEntity = (AppInfoEntity) value;
                statement.bindLong(appInfoEntity.correspondingNotificationId, 1);
                String customerApplicationId = appInfoEntity.customerApplicationId;
                // A null string binds as SQL NULL, not as an empty string. Every optional text
                // column below follows the same pattern.
                if (customerApplicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, customerApplicationId);
                }
                String appBuildVersion = appInfoEntity.appBuildVersion;
                if (appBuildVersion == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appBuildVersion);
                }
                TaskHolder jsonMapConverter = database.jsonMapConverter;
                jsonMapConverter.getClass();
                Map customEventMetaData = appInfoEntity.customEventMetaData;
                z0_2.r("metaData", customEventMetaData);
                // customEventMetaData is always serialized and bound as text; this column has no
                // NULL branch.
                Object mapToJson = ((JsonAdapter) jsonMapConverter.adapter).toJson(customEventMetaData);
                z0_2.q("adapter.toJson(metaData)", mapToJson);
                statement.bindString(4, (String) mapToJson);
                String minSdkVersion = appInfoEntity.minSdkVersion;
                if (minSdkVersion == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, minSdkVersion);
                }
                String compileSdkVersion = appInfoEntity.compileSdkVersion;
                if (compileSdkVersion == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, compileSdkVersion);
                }
                String targetSdkVersion = appInfoEntity.targetSdkVersion;
                if (targetSdkVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, targetSdkVersion);
                }
                String sdkVersion = appInfoEntity.sdkVersion;
                if (sdkVersion == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, sdkVersion);
                }
                long rowId = appInfoEntity.rowId;
                // This value goes into the nullif(?, 0) slot: a rowId of 0 inserts NULL, and any
                // other value is used as appInfoId.
                statement.bindLong(rowId, 9);
                return;
            case 2:
                BeaconLostEntity beaconLostEntity = (BeaconLostEntity) value;
                statement.bindLong(beaconLostEntity.correspondingNotificationId, 1);
                database.uuidConverter.getClass();
                UUID beaconId = beaconLostEntity.beaconId;
                statement.bindString(2, EngineBase.uuidToString(beaconId));
                String beaconName = beaconLostEntity.beaconName;
                if (beaconName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, beaconName);
                }
                database.proximityConverter.getClass();
                Enum proximity = beaconLostEntity.proximity;
                z0_2.r("proximity", proximity);
                // The enum is stored by toString(), so renaming a constant changes what gets
                // written. The NULL branch below applies only if toString() returns null.
                Object proximityString = proximity.toString();

                if (proximityString == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, (String) proximityString);
                }
                long dwellTime = beaconLostEntity.dwellTime;
                statement.bindLong(dwellTime, 5);
                database.instantConverter.getClass();
                // The converted Long is bound as an integer. When the conversion yields null, the
                // column is NULL.
                Long epochMillis = AppHelper.toEpochMillis(beaconLostEntity.eventTime);
                if (epochMillis == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(epochMillis, 6);
                }
                String localEventTime = beaconLostEntity.localEventTime;
                if (localEventTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, localEventTime);
                }
                long triggerId = beaconLostEntity.triggerId;
                statement.bindLong(triggerId, 8);
                return;
            case 3:
                AppStateEntity appStateEntity = (AppStateEntity) value;
                statement.bindLong(appStateEntity.correspondingTriggerId, 1);
                database.statusConverter.getClass();
                Enum locationPermission = appStateEntity.locationPermission;
                z0_2.r("locationPermission", locationPermission);
                Object locationPermissionString = locationPermission.toString();

                if (locationPermissionString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, (String) locationPermissionString);
                }
                long batteryLevel = appStateEntity.batteryLevel;
                statement.bindLong(batteryLevel, 3);
                database.instantConverter.getClass();
                Long ruleUpdateMillis = AppHelper.toEpochMillis(appStateEntity.lastRuleUpdate);
                if (ruleUpdateMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(ruleUpdateMillis, 4);
                }
                database.engineTypeConverter.getClass();
                Enum viewState = appStateEntity.viewState;
                z0_2.r("viewState", viewState);
                Object viewStateString = viewState.toString();

                if (viewStateString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, (String) viewStateString);
                }
                boolean foregroundEnabled = appStateEntity.foregroundServiceEnabled;
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong((foregroundEnabled ? 1L : 0L), 6);
                long rowId2 = appStateEntity.rowId;
                // This value goes into the nullif(?, 0) slot, so a rowId of 0 leaves appStateId to
                // the database.
                statement.bindLong(rowId2, 7);
                return;
            case 4:
                ZoneInfoEntity zoneInfoEntity = (ZoneInfoEntity) value;
                statement.bindLong(zoneInfoEntity.correspondingNotificationId, 1);
                database.uuidConverter.getClass();
                UUID zoneId = zoneInfoEntity.id;
                statement.bindString(2, EngineBase.uuidToString(zoneId));
                String zoneName = zoneInfoEntity.name;
                if (zoneName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, zoneName);
                }
                TaskHolder zoneJsonConverter = database.jsonMapConverter;
                zoneJsonConverter.getClass();
                Map customData = zoneInfoEntity.customData;
                z0_2.r("metaData", customData);
                Object customJson = ((JsonAdapter) zoneJsonConverter.adapter).toJson(customData);
                z0_2.q("adapter.toJson(metaData)", customJson);
                statement.bindString(4, (String) customJson);
                // sequence fills the zoneId slot through nullif(?, 0), so a sequence of 0 binds
                // NULL.
                statement.bindLong(zoneInfoEntity.sequence, 5);
                return;
            case 5:
                FenceEnteredEntity fenceEnteredEntity = (FenceEnteredEntity) value;
                statement.bindLong(fenceEnteredEntity.correspondingNotificationId, 1);
                database.uuidConverter.getClass();
                statement.bindString(2, EngineBase.uuidToString(fenceEnteredEntity.fenceId));
                String fenceName = fenceEnteredEntity.fenceName;
                if (fenceName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, fenceName);
                }
                database.instantConverter.getClass();
                Long fenceEnteredMillis = AppHelper.toEpochMillis(fenceEnteredEntity.eventTime);
                if (fenceEnteredMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(fenceEnteredMillis, 4);
                }
                String fenceLocalEventTime = fenceEnteredEntity.localEventTime;
                if (fenceLocalEventTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fenceLocalEventTime);
                }
                statement.bindLong(fenceEnteredEntity.triggerId, 6);
                return;
            case 6:
                NotificationEventEntity notificationEventEntity = (NotificationEventEntity) value;
                EngineBase engine2 = database.uuidConverter;
                UUID notifTriggerChainId = notificationEventEntity.triggerChainId;
                engine2.getClass();
                statement.bindString(1, EngineBase.uuidToString(notifTriggerChainId));
                database.pendingLock.getClass();
                NotificationType notificationType = notificationEventEntity.notificationType;
                // The notification type string may be null, in which case column 2 is NULL.
                String notificationTypeString = n2_2.y(notificationType);
                if (notificationTypeString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, notificationTypeString);
                }
                database.uuidConverter.getClass();
                UUID supportedRef = notificationEventEntity.installRef;
                // installRef and projectId are bound with bindString and have no null branch.
                statement.bindString(3, EngineBase.uuidToString(supportedRef));
                UUID notificationProjectId = notificationEventEntity.projectId;
                statement.bindString(4, EngineBase.uuidToString(notificationProjectId));
                int retryCount = notificationEventEntity.retryCount;
                statement.bindLong(retryCount, 5);
                database.instantConverter.getClass();
                // Despite its name, this variable holds the submissionTime millis of this
                // notification entity.
                Long fenceExitedMillis = AppHelper.toEpochMillis(notificationEventEntity.submissionTime);
                if (fenceExitedMillis == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(fenceExitedMillis, 6);
                }
                // sequence fills notificationId through nullif(?, 0).
                statement.bindLong(notificationEventEntity.sequence, 7);
                return;
            case 7:
                BeaconDetectedEntity beaconDetectedEntity = (BeaconDetectedEntity) value;
                statement.bindLong(beaconDetectedEntity.correspondingNotificationId, 1);
                database.uuidConverter.getClass();
                statement.bindString(2, EngineBase.uuidToString(beaconDetectedEntity.beaconId));
                String detectedBeaconName = beaconDetectedEntity.beaconName;
                if (detectedBeaconName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, detectedBeaconName);
                }
                database.proximityConverter.getClass();
                Enum detectedProximity = beaconDetectedEntity.proximity;
                z0_2.r("proximity", detectedProximity);
                Object detectedProximityString = detectedProximity.toString();

                if (detectedProximityString == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, (String) detectedProximityString);
                }
                database.instantConverter.getClass();
                Long detectedEventMillis = AppHelper.toEpochMillis(beaconDetectedEntity.eventTime);
                if (detectedEventMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(detectedEventMillis, 5);
                }
                String beaconLocalEventTime = beaconDetectedEntity.localEventTime;
                if (beaconLocalEventTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, beaconLocalEventTime);
                }
                statement.bindLong(beaconDetectedEntity.triggerId, 7);
                return;
            case 8:
                LifecycleNotificationEventEntity lifecycleNotificationEventEntity = (LifecycleNotificationEventEntity) value;
                n2_2 pendingLock = database.pendingLock;
                NotificationType pendingNotificationType = lifecycleNotificationEventEntity.notificationType;
                pendingLock.getClass();
                String pendingTypeString = n2_2.y(pendingNotificationType);
                if (pendingTypeString == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pendingTypeString);
                }
                database.uuidConverter.getClass();
                UUID pendingRef = lifecycleNotificationEventEntity.installRef;
                statement.bindString(2, EngineBase.uuidToString(pendingRef));
                UUID pendingProjectId = lifecycleNotificationEventEntity.projectId;
                statement.bindString(3, EngineBase.uuidToString(pendingProjectId));
                int pendingRetryCount = lifecycleNotificationEventEntity.retryCount;
                statement.bindLong(pendingRetryCount, 4);
                database.instantConverter.getClass();
                Long pendingSubmittedMillis = AppHelper.toEpochMillis(lifecycleNotificationEventEntity.submissionTime);
                if (pendingSubmittedMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(pendingSubmittedMillis, 5);
                }
                UUID pendingLifecycleId = lifecycleNotificationEventEntity.lifecycleId;
                // lifecycleId is stored as its UUID string in column 6. notificationId follows in
                // column 7 through nullif(?, 0).
                statement.bindString(6, EngineBase.uuidToString(pendingLifecycleId));
                statement.bindLong(lifecycleNotificationEventEntity.sequence, 7);
                return;
            case 9:
                LocationDetailsEntity locationDetailsEntity = (LocationDetailsEntity) value;
                statement.bindLong(locationDetailsEntity.correspondingTriggerId, 1);
                // Longitude, latitude and horizontal accuracy have no NULL branch; only the later
                // optional fields do.
                statement.bindDouble(locationDetailsEntity.longitude, 2);
                statement.bindDouble(locationDetailsEntity.latitude, 3);
                statement.bindDouble(locationDetailsEntity.horizontalAccuracy, 4);
                database.instantConverter.getClass();
                Long locationTimeMillis = AppHelper.toEpochMillis(locationDetailsEntity.time);
                if (locationTimeMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(locationTimeMillis, 5);
                }
                Double altitude = locationDetailsEntity.altitude;
                if (altitude == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(altitude, 6);
                }
                Float verticalAccuracy = locationDetailsEntity.verticalAccuracy;
                if (verticalAccuracy == null) {
                    statement.bindNull(7);
                } else {
                    // A Float is widened to double when bound, so 0.1f is stored as
                    // 0.10000000149011612, not 0.1.
                    statement.bindDouble(verticalAccuracy.floatValue(), 7);
                }
                Float bearing = locationDetailsEntity.bearing;
                if (bearing == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(bearing.floatValue(), 8);
                }
                Float speed = locationDetailsEntity.speed;
                if (speed == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(speed.floatValue(), 9);
                }
                // sequence fills locationId through nullif(?, 0).
                statement.bindLong(locationDetailsEntity.sequence, 10);
                return;
            case 10:
                FenceExitedEntity fenceExitedEntity = (FenceExitedEntity) value;
                statement.bindLong(fenceExitedEntity.correspondingNotificationId, 1);
                database.uuidConverter.getClass();
                statement.bindString(2, EngineBase.uuidToString(fenceExitedEntity.fenceId));
                String exitedFenceName = fenceExitedEntity.fenceName;
                if (exitedFenceName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, exitedFenceName);
                }
                // distance and distanceRequired are bound with bindDouble; dwellTime is bound with
                // bindLong.
                statement.bindDouble(fenceExitedEntity.distance, 4);
                statement.bindDouble(fenceExitedEntity.distanceRequired, 5);
                statement.bindLong(fenceExitedEntity.dwellTime, 6);
                database.instantConverter.getClass();
                Long exitedEventMillis = AppHelper.toEpochMillis(fenceExitedEntity.eventTime);
                if (exitedEventMillis == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(exitedEventMillis, 7);
                }
                String exitedLocalEventTime = fenceExitedEntity.localEventTime;
                if (exitedLocalEventTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, exitedLocalEventTime);
                }
                statement.bindLong(fenceExitedEntity.triggerId, 9);
                return;
            default:
                // This branch mirrors case 0 for PendingFenceEntity. tableIndex 11 and any
                // unlisted index arrive here and expect that type.
                PendingFenceEntity pendingFenceEntity = (PendingFenceEntity) value;
                EngineBase uuidConverter = database.uuidConverter;
                UUID fenceTriggerChainId = pendingFenceEntity.triggerChainId;
                uuidConverter.getClass();
                statement.bindString(1, EngineBase.uuidToString(fenceTriggerChainId));
                androidx.appcompat.app.s_2 fenceSharedHelper = database.sharedHelper;
                fenceSharedHelper.getClass();
                ISpatialObject fenceSpatialObject = pendingFenceEntity.spatialObject;
                z0_2.r("iSpatialObject", fenceSpatialObject);
                Object fenceJsonMap = ((JsonAdapter) fenceSharedHelper.b).toJson(fenceSpatialObject);
                z0_2.q("iSpatialObjectConverter.\u2026on(\n      iSpatialObject)", fenceJsonMap);
                statement.bindString(2, (String) fenceJsonMap);
                long fenceEventId = pendingFenceEntity.eventId;
                statement.bindLong(fenceEventId, 3);
        }
    }
}
