/*
 * Turns event entities into rows for twelve event tables through one Room insertion adapter.
 * tableIndex, fixed at construction, chooses both the SQL from createQuery and the matching branch
 * in bind. Room compiles the statement from createQuery and then calls bind for each entity it
 * inserts, so for every index the two switches must agree on table, column order and number of
 * placeholders. UUIDs, instants, enums, maps and spatial objects are turned into text or numbers
 * through converter fields read from the EventRecordDao held in database, on every bind call.
 */
package app.persistence;

import au.com.melmeren.model.geo.ISpatialObject;
import au.com.melmeren.point.model.NotificationType;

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
import com.squareup.moshi.JsonAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Map;
import java.util.UUID;

public final class EntityInsertAdapter extends EntityInsertionAdapter {

    /**
     * Values 0 to 10 each pick a table. Every other value, negative or larger, falls to default
     * and means pending_fence in both createQuery and bind, so a bad index is never rejected here.
     */
    public final int tableIndex;
    /**
     * Supplies the converter fields that bind reads on each call. If one of them is null, its
     * getClass() call in bind throws NullPointerException before the value is bound.
     */
    public final EventRecordDao database;

    /**
     * roomDatabase goes to Room's base class, which uses it to compile the query text; tableIndex
     * is stored without a range check.
     */
    public EntityInsertAdapter(EventRecordDao database, RoomDatabase roomDatabase, int tableIndex) {
        super(roomDatabase);
        this.tableIndex = tableIndex;
        this.database = database;
    }

    /**
     * INSERT OR ABORT makes a constraint violation, such as a duplicate key, fail the insert with
     * an error and undo that statement's changes, instead of replacing or skipping the row. Where
     * the last placeholder is wrapped in nullif(?, 0), a bound 0 is stored as NULL in that column,
     * while any other number is stored as is.
     */
    @Override
    public final String createQuery() {
        switch (tableIndex) {
            case 0:
                // Three placeholders: the trigger chain UUID as text, the spatial object as JSON
                // text, and eventId. With no nullif, an eventId of 0 is stored as 0.
                return "INSERT OR ABORT INTO `pending_beacon` (`triggerChainId`,`spatialObject`,`eventId`) VALUES (?,?,?)";
            case 1:
                // Nine placeholders; appInfoId is the ninth and goes through nullif, matching
                // bind's use of rowId at position 9.
                return "INSERT OR ABORT INTO `app_info` (`correspondingNotificationId`,`customerApplicationId`,`appBuildVersion`,`customEventMetaData`,`minSdkVersion`,`compileSdkVersion`,`targetSdkVersion`,`sdkVersion`,`appInfoId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 2:
                // Eight placeholders with triggerId last and no nullif. dwellTime sits between
                // proximity and eventTime, unlike event_beacon_detected below, which has no
                // dwellTime column.
                return "INSERT OR ABORT INTO `event_beacon_lost` (`correspondingNotificationId`,`beaconId`,`beaconName`,`proximity`,`dwellTime`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                // Seven placeholders; foregroundServiceEnabled receives 1 or 0 from bind, and
                // appStateId gets rowId through nullif.
                return "INSERT OR ABORT INTO `app_state` (`correspondingTriggerId`,`locationPermission`,`batteryLevel`,`lastRuleUpdate`,`viewState`,`foregroundServiceEnabled`,`appStateId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 4:
                // Five placeholders; the zoneId column receives the entity's sequence field
                // through nullif, while the id column receives its UUID.
                return "INSERT OR ABORT INTO `zone_info` (`correspondingNotificationId`,`id`,`name`,`customData`,`zoneId`) VALUES (?,?,?,?,nullif(?, 0))";
            case 5:
                return "INSERT OR ABORT INTO `event_fence_entered` (`correspondingNotificationId`,`fenceId`,`fenceName`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?)";
            case 6:
                // Seven placeholders; installRef and projectId take UUID text, and notificationId
                // takes sequence through nullif.
                return "INSERT OR ABORT INTO `notification_event_entity` (`triggerChainId`,`notificationType`,`installRef`,`projectId`,`retryCount`,`submissionTime`,`notificationId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 7:
                return "INSERT OR ABORT INTO `event_beacon_detected` (`correspondingNotificationId`,`beaconId`,`beaconName`,`proximity`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                // Unlike notification_event_entity there is no triggerChainId, so notificationType
                // comes first, and lifecycleId, a UUID, sits at position 6 before the nullif'd
                // notificationId.
                return "INSERT OR ABORT INTO `lifecycle_notification_event_entity` (`notificationType`,`installRef`,`projectId`,`retryCount`,`submissionTime`,`lifecycleId`,`notificationId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 9:
                // Ten placeholders, with longitude before latitude. bind must keep that order,
                // since swapping the two numbers would store valid-looking but wrong coordinates.
                return "INSERT OR ABORT INTO `location` (`correspondingTriggerId`,`longitude`,`latitude`,`horizontalAccuracy`,`time`,`altitude`,`verticalAccuracy`,`bearing`,`speed`,`locationId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 10:
                // Nine placeholders: distance, distanceRequired and dwellTime sit between
                // fenceName and eventTime, and triggerId closes the list without nullif.
                return "INSERT OR ABORT INTO `event_fence_exited` (`correspondingNotificationId`,`fenceId`,`fenceName`,`distance`,`distanceRequired`,`dwellTime`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Reached by every index other than 0 to 10. It has the same three columns as
                // pending_beacon, so bind's default branch mirrors case 0.
                return "INSERT OR ABORT INTO `pending_fence` (`triggerChainId`,`spatialObject`,`eventId`) VALUES (?,?,?)";
        }
    }

    /**
     * Parameter positions are 1-based and must follow the column order of the query for the same
     * tableIndex. Every bind call takes the index first.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Each branch first casts value to that table's entity class, so an entity of the wrong
        // type throws ClassCastException before any parameter is bound.
        switch (tableIndex) {
            case 0:
                PendingBeaconEntity pendingBeaconEntity = (PendingBeaconEntity) value;
                UuidConverter engine = database.uuidConverter;
                UUID triggerChainId = pendingBeaconEntity.triggerChainId;
                // This call only checks the converter field for null; uuidToString is static, so
                // the instance is not otherwise used.
                engine.getClass();
                // UUIDs have no null branch and are bound with bindString, unlike the nullable
                // strings further down.
                statement.bindString(1, UuidConverter.uuidToString(triggerChainId));
                SpatialObjectConverter sharedHelper = database.sharedHelper;
                sharedHelper.getClass();
                ISpatialObject spatialObject = pendingBeaconEntity.spatialObject;
                z0_2.r("iSpatialObject", spatialObject);
                // The raw JsonAdapter returns its JSON text typed as Object, hence the String cast
                // before binding it at position 2.
                Object jsonMap = ((JsonAdapter) sharedHelper.adapter).toJson(spatialObject);
                z0_2.q("iSpatialObjectConverter.\u2026on(\n      iSpatialObject)", jsonMap);
                statement.bindString(2, (String) jsonMap);
                long eventId = pendingBeaconEntity.eventId;
                // eventId is bound as given; pending_beacon has no nullif, so 0 stays 0.
                statement.bindLong(3, eventId);
                return;
            case 1:
                AppInfoEntity appInfoEntity = (AppInfoEntity) value;
                // Bound as a number with no null check, unlike the optional text fields that
                // follow.
                statement.bindLong(1, appInfoEntity.correspondingNotificationId);
                String customerApplicationId = appInfoEntity.customerApplicationId;
                // A null string binds SQL NULL rather than empty text; positions 3 and 5 to 8 use
                // the same pattern.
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
                JsonMapConverter jsonMapConverter = database.jsonMapConverter;
                jsonMapConverter.getClass();
                Map customEventMetaData = appInfoEntity.customEventMetaData;
                z0_2.r("metaData", customEventMetaData);
                // The metadata map becomes JSON text through the adapter held in jsonMapConverter
                // and is bound at position 4 without a null branch.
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
                // rowId lands in the nullif placeholder: 0 binds as NULL in appInfoId, while 42 is
                // stored as 42.
                long rowId = appInfoEntity.rowId;
                statement.bindLong(9, rowId);
                return;
            case 2:
                BeaconLostEntity beaconLostEntity = (BeaconLostEntity) value;
                statement.bindLong(1, beaconLostEntity.correspondingNotificationId);
                database.uuidConverter.getClass();
                UUID beaconId = beaconLostEntity.beaconId;
                statement.bindString(2, UuidConverter.uuidToString(beaconId));
                String beaconName = beaconLostEntity.beaconName;
                if (beaconName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, beaconName);
                }
                database.proximityConverter.getClass();
                Enum proximity = beaconLostEntity.proximity;
                z0_2.r("proximity", proximity);
                // The enum is stored by its toString text. A null proximity cannot reach the
                // binding, since toString() is called on it first.
                Object proximityString = proximity.toString();

                if (proximityString == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, (String) proximityString);
                }
                // dwellTime goes to position 5, between proximity and eventTime, following the
                // column list for this index.
                long dwellTime = beaconLostEntity.dwellTime;
                statement.bindLong(5, dwellTime);
                database.instantConverter.getClass();
                // A null result from toEpochMillis binds NULL at position 6; otherwise the Long is
                // unboxed into bindLong.
                Long epochMillis = InstantConverter.toEpochMillis(beaconLostEntity.eventTime);
                if (epochMillis == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, epochMillis);
                }
                String localEventTime = beaconLostEntity.localEventTime;
                if (localEventTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, localEventTime);
                }
                // triggerId has no nullif in this table, so 0 is stored as 0.
                long triggerId = beaconLostEntity.triggerId;
                statement.bindLong(8, triggerId);
                return;
            case 3:
                AppStateEntity appStateEntity = (AppStateEntity) value;
                // The app_state row links by correspondingTriggerId, not
                // correspondingNotificationId as the beacon, fence and zone rows do.
                statement.bindLong(1, appStateEntity.correspondingTriggerId);
                database.statusConverter.getClass();
                Enum locationPermission = appStateEntity.locationPermission;
                z0_2.r("locationPermission", locationPermission);
                // Same toString-then-null-check pattern as proximity: the permission's text is
                // bound at position 2.
                Object locationPermissionString = locationPermission.toString();

                if (locationPermissionString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, (String) locationPermissionString);
                }
                long batteryLevel = appStateEntity.batteryLevel;
                statement.bindLong(3, batteryLevel);
                database.instantConverter.getClass();
                // lastRuleUpdate follows the same null-or-Long rule as the event times and is
                // bound at position 4.
                Long ruleUpdateMillis = InstantConverter.toEpochMillis(appStateEntity.lastRuleUpdate);
                if (ruleUpdateMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, ruleUpdateMillis);
                }
                database.engineTypeConverter.getClass();
                Enum viewState = appStateEntity.viewState;
                z0_2.r("viewState", viewState);
                // viewState is converted like the other enums, by toString, and bound at position
                // 5.
                Object viewStateString = viewState.toString();

                if (viewStateString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, (String) viewStateString);
                }
                boolean foregroundEnabled = appStateEntity.foregroundServiceEnabled;
                // SQLite has no boolean type, so true binds 1 and false binds 0.
                statement.bindLong(6, (foregroundEnabled ? 1L : 0L));
                long rowId2 = appStateEntity.rowId;
                // rowId fills appStateId through nullif, so 0 stores NULL.
                statement.bindLong(7, rowId2);
                return;
            case 4:
                ZoneInfoEntity zoneInfoEntity = (ZoneInfoEntity) value;
                statement.bindLong(1, zoneInfoEntity.correspondingNotificationId);
                database.uuidConverter.getClass();
                UUID zoneId = zoneInfoEntity.id;
                // The zone's UUID id is bound as text at position 2.
                statement.bindString(2, UuidConverter.uuidToString(zoneId));
                String zoneName = zoneInfoEntity.name;
                if (zoneName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, zoneName);
                }
                JsonMapConverter zoneJsonConverter = database.jsonMapConverter;
                zoneJsonConverter.getClass();
                Map customData = zoneInfoEntity.customData;
                z0_2.r("metaData", customData);
                Object customJson = ((JsonAdapter) zoneJsonConverter.adapter).toJson(customData);
                z0_2.q("adapter.toJson(metaData)", customJson);
                statement.bindString(4, (String) customJson);
                // The fifth placeholder is the zoneId column. A sequence of 0 is stored there as
                // NULL through nullif.
                statement.bindLong(5, zoneInfoEntity.sequence);
                return;
            case 5:
                FenceEnteredEntity fenceEnteredEntity = (FenceEnteredEntity) value;
                statement.bindLong(1, fenceEnteredEntity.correspondingNotificationId);
                database.uuidConverter.getClass();
                statement.bindString(2, UuidConverter.uuidToString(fenceEnteredEntity.fenceId));
                String fenceName = fenceEnteredEntity.fenceName;
                if (fenceName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, fenceName);
                }
                database.instantConverter.getClass();
                Long fenceEnteredMillis = InstantConverter.toEpochMillis(fenceEnteredEntity.eventTime);
                if (fenceEnteredMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, fenceEnteredMillis);
                }
                String fenceLocalEventTime = fenceEnteredEntity.localEventTime;
                if (fenceLocalEventTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fenceLocalEventTime);
                }
                statement.bindLong(6, fenceEnteredEntity.triggerId);
                return;
            case 6:
                NotificationEventEntity notificationEventEntity = (NotificationEventEntity) value;
                UuidConverter engine2 = database.uuidConverter;
                UUID notifTriggerChainId = notificationEventEntity.triggerChainId;
                engine2.getClass();
                // triggerChainId leads this row, as in the two pending tables.
                statement.bindString(1, UuidConverter.uuidToString(notifTriggerChainId));
                database.pendingLock.getClass();
                NotificationType notificationType = notificationEventEntity.notificationType;
                // If toName returns null, position 2 gets NULL.
                String notificationTypeString = NotificationTypeConverter.toName(notificationType);
                if (notificationTypeString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, notificationTypeString);
                }
                database.uuidConverter.getClass();
                UUID supportedRef = notificationEventEntity.installRef;
                // installRef and projectId, at positions 3 and 4, are UUIDs bound as text with no
                // null branch.
                statement.bindString(3, UuidConverter.uuidToString(supportedRef));
                UUID notificationProjectId = notificationEventEntity.projectId;
                statement.bindString(4, UuidConverter.uuidToString(notificationProjectId));
                int retryCount = notificationEventEntity.retryCount;
                // retryCount is bound as a long; the int widens without loss.
                statement.bindLong(5, retryCount);
                database.instantConverter.getClass();
                Long fenceExitedMillis = InstantConverter.toEpochMillis(notificationEventEntity.submissionTime);
                if (fenceExitedMillis == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, fenceExitedMillis);
                }
                // sequence fills notificationId through nullif, so with 0 the column is NULL.
                statement.bindLong(7, notificationEventEntity.sequence);
                return;
            case 7:
                BeaconDetectedEntity beaconDetectedEntity = (BeaconDetectedEntity) value;
                statement.bindLong(1, beaconDetectedEntity.correspondingNotificationId);
                database.uuidConverter.getClass();
                statement.bindString(2, UuidConverter.uuidToString(beaconDetectedEntity.beaconId));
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
                // With no dwellTime column in this table, eventTime is at position 5 here, one
                // earlier than in event_beacon_lost.
                Long detectedEventMillis = InstantConverter.toEpochMillis(beaconDetectedEntity.eventTime);
                if (detectedEventMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, detectedEventMillis);
                }
                String beaconLocalEventTime = beaconDetectedEntity.localEventTime;
                if (beaconLocalEventTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, beaconLocalEventTime);
                }
                statement.bindLong(7, beaconDetectedEntity.triggerId);
                return;
            case 8:
                LifecycleNotificationEventEntity lifecycleNotificationEventEntity = (LifecycleNotificationEventEntity) value;
                NotificationTypeConverter pendingLock = database.pendingLock;
                NotificationType pendingNotificationType = lifecycleNotificationEventEntity.notificationType;
                pendingLock.getClass();
                // The notification type is the first parameter here, since this table has no
                // triggerChainId column.
                String pendingTypeString = NotificationTypeConverter.toName(pendingNotificationType);
                if (pendingTypeString == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pendingTypeString);
                }
                database.uuidConverter.getClass();
                UUID pendingRef = lifecycleNotificationEventEntity.installRef;
                statement.bindString(2, UuidConverter.uuidToString(pendingRef));
                UUID pendingProjectId = lifecycleNotificationEventEntity.projectId;
                statement.bindString(3, UuidConverter.uuidToString(pendingProjectId));
                int pendingRetryCount = lifecycleNotificationEventEntity.retryCount;
                statement.bindLong(4, pendingRetryCount);
                database.instantConverter.getClass();
                Long pendingSubmittedMillis = InstantConverter.toEpochMillis(lifecycleNotificationEventEntity.submissionTime);
                if (pendingSubmittedMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, pendingSubmittedMillis);
                }
                UUID pendingLifecycleId = lifecycleNotificationEventEntity.lifecycleId;
                // lifecycleId is a UUID bound as text at position 6; the uuidConverter null check
                // done above covers this call too.
                statement.bindString(6, UuidConverter.uuidToString(pendingLifecycleId));
                // sequence fills notificationId through nullif, so 0 stores NULL.
                statement.bindLong(7, lifecycleNotificationEventEntity.sequence);
                return;
            case 9:
                LocationDetailsEntity locationDetailsEntity = (LocationDetailsEntity) value;
                statement.bindLong(1, locationDetailsEntity.correspondingTriggerId);
                // Longitude at 2 and latitude at 3 follow the column order of the location query;
                // these three doubles have no null branch.
                statement.bindDouble(2, locationDetailsEntity.longitude);
                statement.bindDouble(3, locationDetailsEntity.latitude);
                statement.bindDouble(4, locationDetailsEntity.horizontalAccuracy);
                database.instantConverter.getClass();
                Long locationTimeMillis = InstantConverter.toEpochMillis(locationDetailsEntity.time);
                if (locationTimeMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, locationTimeMillis);
                }
                // Optional measures bind NULL when absent. altitude is a Double, while
                // verticalAccuracy, bearing and speed are Floats widened to double by bindDouble,
                // so 1.5f binds as 1.5.
                Double altitude = locationDetailsEntity.altitude;
                if (altitude == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, altitude);
                }
                Float verticalAccuracy = locationDetailsEntity.verticalAccuracy;
                if (verticalAccuracy == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, verticalAccuracy.floatValue());
                }
                Float bearing = locationDetailsEntity.bearing;
                if (bearing == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, bearing.floatValue());
                }
                Float speed = locationDetailsEntity.speed;
                if (speed == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, speed.floatValue());
                }
                // The tenth placeholder, locationId, receives sequence through nullif, so 0 stores
                // NULL.
                statement.bindLong(10, locationDetailsEntity.sequence);
                return;
            case 10:
                FenceExitedEntity fenceExitedEntity = (FenceExitedEntity) value;
                statement.bindLong(1, fenceExitedEntity.correspondingNotificationId);
                database.uuidConverter.getClass();
                statement.bindString(2, UuidConverter.uuidToString(fenceExitedEntity.fenceId));
                String exitedFenceName = fenceExitedEntity.fenceName;
                if (exitedFenceName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, exitedFenceName);
                }
                // distance and distanceRequired bind as doubles at 4 and 5, and dwellTime as a
                // long at 6, all without null branches.
                statement.bindDouble(4, fenceExitedEntity.distance);
                statement.bindDouble(5, fenceExitedEntity.distanceRequired);
                statement.bindLong(6, fenceExitedEntity.dwellTime);
                database.instantConverter.getClass();
                Long exitedEventMillis = InstantConverter.toEpochMillis(fenceExitedEntity.eventTime);
                if (exitedEventMillis == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, exitedEventMillis);
                }
                String exitedLocalEventTime = fenceExitedEntity.localEventTime;
                if (exitedLocalEventTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, exitedLocalEventTime);
                }
                // triggerId fills the ninth and last placeholder, with no nullif.
                statement.bindLong(9, fenceExitedEntity.triggerId);
                return;
            default:
                // Reached for every tableIndex outside 0 to 10. The binding mirrors case 0, with a
                // PendingFenceEntity in place of a PendingBeaconEntity.
                PendingFenceEntity pendingFenceEntity = (PendingFenceEntity) value;
                UuidConverter uuidConverter = database.uuidConverter;
                UUID fenceTriggerChainId = pendingFenceEntity.triggerChainId;
                uuidConverter.getClass();
                statement.bindString(1, UuidConverter.uuidToString(fenceTriggerChainId));
                SpatialObjectConverter fenceSharedHelper = database.sharedHelper;
                fenceSharedHelper.getClass();
                ISpatialObject fenceSpatialObject = pendingFenceEntity.spatialObject;
                z0_2.r("iSpatialObject", fenceSpatialObject);
                // The fence's spatial object is serialized through the same sharedHelper adapter
                // as in case 0.
                Object fenceJsonMap = ((JsonAdapter) fenceSharedHelper.adapter).toJson(fenceSpatialObject);
                z0_2.q("iSpatialObjectConverter.\u2026on(\n      iSpatialObject)", fenceJsonMap);
                statement.bindString(2, (String) fenceJsonMap);
                long fenceEventId = pendingFenceEntity.eventId;
                // eventId is bound as given; there is no nullif for pending_fence.
                statement.bindLong(3, fenceEventId);
        }
    }
}
