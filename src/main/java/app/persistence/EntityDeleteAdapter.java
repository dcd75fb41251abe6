/*
 * Room deletion adapter shared by fourteen tables, with the table chosen by kind. createQuery
 * returns a DELETE keyed on one column, and bind fills its single placeholder with the matching id
 * from the entity. The two switches must stay aligned, because kind picks both the SQL and the
 * cast. An entity of the wrong type throws ClassCastException in bind.
 */
package app.persistence;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.events.AppInfoEntity;
import app.events.AppStateEntity;
import app.events.BeaconDetectedEntity;
import app.events.BeaconLostEntity;
import app.events.DeviceInfoEntity;
import app.events.FenceEnteredEntity;
import app.events.FenceExitedEntity;
import app.events.LifecycleEventEntity;
import app.events.LifecycleNotificationEventEntity;
import app.events.LocationDetailsEntity;
import app.events.NotificationEventEntity;
import app.events.PendingBeaconEntity;
import app.events.PendingFenceEntity;
import app.events.ZoneInfoEntity;
import androidx.room.RoomDatabase;

public final class EntityDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Fixed per instance. Values 0 to 12 select the tables listed in createQuery; any other value,
     * negative included, selects app_state.
     */
    public final int kind;

    public EntityDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Example: kind 4 yields the zone_info statement, and bind then reads
        // ZoneInfoEntity.sequence for its zoneId placeholder.
        switch (kind) {
            case 0:
                return "DELETE FROM `pending_fence` WHERE `eventId` = ?";
            case 1:
                return "DELETE FROM `pending_beacon` WHERE `eventId` = ?";
            case 2:
                return "DELETE FROM `lifecycle_notification_event_entity` WHERE `notificationId` = ?";
            case 3:
                return "DELETE FROM `notification_event_entity` WHERE `notificationId` = ?";
            case 4:
                return "DELETE FROM `zone_info` WHERE `zoneId` = ?";
            case 5:
                return "DELETE FROM `app_info` WHERE `appInfoId` = ?";
            case 6:
                return "DELETE FROM `device_info` WHERE `deviceInfoId` = ?";
            case 7:
                return "DELETE FROM `event_fence_entered` WHERE `triggerId` = ?";
            case 8:
                return "DELETE FROM `event_fence_exited` WHERE `triggerId` = ?";
            case 9:
                return "DELETE FROM `event_beacon_detected` WHERE `triggerId` = ?";
            case 10:
                return "DELETE FROM `event_beacon_lost` WHERE `triggerId` = ?";
            case 11:
                return "DELETE FROM `event_lifecycle` WHERE `triggerId` = ?";
            case 12:
                return "DELETE FROM `location` WHERE `locationId` = ?";
            default:
                // The default covers every kind above 12 and any negative kind, so an unlisted
                // kind such as 20 or -1 deletes from app_state.
                return "DELETE FROM `app_state` WHERE `appStateId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each case casts to the entity type that pairs with the same kind in createQuery and
        // binds one long at index 1. Several key columns are filled from fields with different
        // names.
        switch (kind) {
            case 0:
                PendingFenceEntity pendingFence = (PendingFenceEntity) entity;
                // Kinds 0 and 1 bind eventId for their eventId column.
                statement.bindLong(1, pendingFence.eventId);
                return;
            case 1:
                PendingBeaconEntity pendingBeacon = (PendingBeaconEntity) entity;
                statement.bindLong(1, pendingBeacon.eventId);
                return;
            case 2:
                LifecycleNotificationEventEntity lifecycleNotificationEvent = (LifecycleNotificationEventEntity) entity;
                // The notificationId column is filled from sequence. Kinds 3, 4 and 12 also bind
                // sequence for their key columns.
                statement.bindLong(1, lifecycleNotificationEvent.sequence);
                return;
            case 3:
                NotificationEventEntity notificationEvent = (NotificationEventEntity) entity;
                statement.bindLong(1, notificationEvent.sequence);
                return;
            case 4:
                ZoneInfoEntity bdZone = (ZoneInfoEntity) entity;
                statement.bindLong(1, bdZone.sequence);
                return;
            case 5:
                AppInfoEntity appTrigger = (AppInfoEntity) entity;
                // appInfoId is filled from rowId, as are deviceInfoId in kind 6 and appStateId in
                // the default.
                statement.bindLong(1, appTrigger.rowId);
                return;
            case 6:
                DeviceInfoEntity deviceInfo = (DeviceInfoEntity) entity;
                statement.bindLong(1, deviceInfo.rowId);
                return;
            case 7:
                FenceEnteredEntity fenceEnteredEvent = (FenceEnteredEntity) entity;
                // Kinds 7 to 11 bind triggerId, which matches the column name in their DELETE.
                statement.bindLong(1, fenceEnteredEvent.triggerId);
                return;
            case 8:
                FenceExitedEntity exitedEvent = (FenceExitedEntity) entity;
                statement.bindLong(1, exitedEvent.triggerId);
                return;
            case 9:
                BeaconDetectedEntity detectedEvent = (BeaconDetectedEntity) entity;
                statement.bindLong(1, detectedEvent.triggerId);
                return;
            case 10:
                BeaconLostEntity lostEvent = (BeaconLostEntity) entity;
                statement.bindLong(1, lostEvent.triggerId);
                return;
            case 11:
                LifecycleEventEntity lifecycleEvent = (LifecycleEventEntity) entity;
                statement.bindLong(1, lifecycleEvent.triggerId);
                return;
            case 12:
                LocationDetailsEntity location = (LocationDetailsEntity) entity;
                statement.bindLong(1, location.sequence);
                return;
            default:
                AppStateEntity appState = (AppStateEntity) entity;
                // Reached for kind 13 and for every unlisted kind. An entity that is not an
                // AppStateEntity throws here.
                statement.bindLong(1, appState.rowId);
                return;
        }
    }
}
