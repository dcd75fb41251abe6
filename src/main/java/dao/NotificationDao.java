/*
 * Splits the location SDK's notification and pending event models into rows across many tables,
 * using only the abstract single-row inserts that Room implements. A notification first gets a
 * parent row, and the id that insert returns keys its app, device and trigger rows, plus a zone
 * row for trigger notifications. A pending event instead gets a generated id, which keys its
 * pending row and its zone row. Every stored trigger event then gets its own generated id, which
 * keys its event row, its location rows and its app state row. The instance methods only hand this
 * DAO to the static bodies.
 */
package dao;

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
import app.persistence.SdkInitializer;

import au.com.melmeren.point.model.DeviceInfo;
import au.com.melmeren.point.model.EventNotification;
import au.com.melmeren.point.model.LifecycleNotification;
import au.com.melmeren.point.model.PendingEvent;
import au.com.melmeren.point.model.RealLocationDetails;
import au.com.melmeren.point.model.TriggerEvent;
import au.com.melmeren.point.model.TriggerEventNotification;
import au.com.melmeren.point.net.engine.AppInfo;
import au.com.melmeren.point.net.engine.AppState;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the notification event tables of the location SDK's database; Room generates its
 * implementation (app.persistence.EventRecordDao).
 */
public abstract class NotificationDao extends SdkInitializer {

    /** The notification_event_entity row with the given id, or null. */
    public abstract Object readNotificationEvent(long notificationId, Continuation continuation);

    /**
     * Returns the new row's id, which insertEventNotification uses as the owner id of every child
     * row of a trigger notification.
     */
    public abstract long insertNotificationEvent(NotificationEventEntity entity);

    /**
     * Same role as insertNotificationEvent for lifecycle notifications: the returned id keys their
     * app, device and trigger rows.
     */
    public abstract long insertLifecycleNotificationEvent(LifecycleNotificationEventEntity entity);

    public abstract void insertAppInfo(AppInfoEntity entity);

    public abstract void insertDeviceInfo(DeviceInfoEntity entity);

    public abstract void insertZoneInfo(ZoneInfoEntity entity);

    public abstract void insertFenceEntered(FenceEnteredEntity entity);

    public abstract void insertFenceExited(FenceExitedEntity entity);

    public abstract void insertBeaconDetected(BeaconDetectedEntity entity);

    public abstract void insertBeaconLost(BeaconLostEntity entity);

    public abstract void insertLifecycleEvent(LifecycleEventEntity entity);

    public abstract void insertLocation(LocationDetailsEntity entity);

    public abstract void insertAppState(AppStateEntity entity);

    public abstract void insertPendingFence(PendingFenceEntity entity);

    public abstract void insertPendingBeacon(PendingBeaconEntity entity);

    /** Stores a notification with its app, device, zone and trigger rows; Room runs it in one transaction. */
    public Object insertEventNotification(EventNotification notification, Continuation continuation) {
        // The static body takes the DAO as a parameter, so all of its writes go through this
        // instance's generated inserts.
        return insertEventNotification(this, notification, continuation);
    }

    /** Stores a pending fence or beacon event with its zone and trigger rows; Room runs it in one transaction. */
    public Object insertPendingEvent(PendingEvent event, Continuation continuation) {
        return insertPendingEvent(this, event, continuation);
    }

    /** Body of insertEventNotification, run inside the transaction. Tempo notifications have no table. */
    public static Object insertEventNotification(NotificationDao dao, EventNotification notification, Continuation continuation) {
        long notificationId;
        // A trigger notification is the only kind that also writes a zone row here, keyed by its
        // notification id.
        if (notification instanceof TriggerEventNotification) {
            TriggerEventNotification triggerNotification = (TriggerEventNotification) notification;
            notificationId = dao.insertNotificationEvent(new NotificationEventEntity(triggerNotification));
            dao.insertZoneInfo(new ZoneInfoEntity(notificationId, triggerNotification.getZoneInfo()));
        } else if (notification instanceof LifecycleNotification) {
            notificationId = dao.insertLifecycleNotificationEvent(new LifecycleNotificationEventEntity((LifecycleNotification) notification));
        } else {
            // Any other notification kind leaves before the app and device rows, so nothing at all
            // is stored for it.
            return Unit.INSTANCE;
        }
        // From here both kinds share the same steps, since both branches that reach this point
        // have set notificationId.
        AppInfo appInfo = notification.getAppInfo();
        dao.insertAppInfo(new AppInfoEntity(notificationId, appInfo.getCustomerApplicationId(), appInfo.getAppBuildVersion(), appInfo.getCustomEventMetaData(), appInfo.getMinSdkVersion(), appInfo.getCompileSdkVersion(), appInfo.getTargetSdkVersion(), appInfo.getSdkVersion()));
        DeviceInfo deviceInfo = notification.getDeviceInfo();
        dao.insertDeviceInfo(new DeviceInfoEntity(notificationId, deviceInfo.getOs(), deviceInfo.getOsVersion(), deviceInfo.getDeviceType()));
        // Each trigger event is written under the notification id; an empty list adds no trigger
        // rows but keeps the app and device rows.
        for (TriggerEvent event : notification.getTriggerEvents()) {
            insertTriggerEvent(dao, notificationId, event);
        }
        return Unit.INSTANCE;
    }

    /** Body of insertPendingEvent: the pending row's eventId keys its zone and trigger rows. */
    public static Object insertPendingEvent(NotificationDao dao, PendingEvent event, Continuation continuation) {
        // The pending inserts return nothing, so the id is generated first and passed into the
        // pending row and every child row.
        long eventId = newRowId();
        // Every event that is not a fence event is read as a beacon event.
        if (event instanceof PendingEvent.PendingFenceEvent) {
            PendingEvent.PendingFenceEvent fenceEvent = (PendingEvent.PendingFenceEvent) event;
            dao.insertPendingFence(new PendingFenceEntity(fenceEvent.getTriggerChainId(), fenceEvent.getSpatialObject(), eventId));
            // A fence event may hold several entry events, and each becomes its own trigger row
            // under eventId.
            for (TriggerEvent.FenceEnteredEvent entry : fenceEvent.getFenceEntryEvents()) {
                insertTriggerEvent(dao, eventId, entry);
            }
        } else {
            PendingEvent.PendingBeaconEvent beaconEvent = (PendingEvent.PendingBeaconEvent) event;
            dao.insertPendingBeacon(new PendingBeaconEntity(beaconEvent.getTriggerChainId(), beaconEvent.getSpatialObject(), eventId));
            // A beacon event holds a single detected event, so exactly one trigger row is written.
            insertTriggerEvent(dao, eventId, beaconEvent.getBeaconDetected());
        }
        // Both kinds end with one zone row keyed by eventId, the same id the pending row holds.
        dao.insertZoneInfo(new ZoneInfoEntity(eventId, event.getZoneInfo()));
        return Unit.INSTANCE;
    }

    /** Writes one trigger event under its owner id, with its app state and locations keyed by a new trigger id. */
    private static void insertTriggerEvent(NotificationDao dao, long ownerId, TriggerEvent event) {
        // Drawn before the branch so that the event row, its locations and its app state all share
        // it.
        long triggerId = newRowId();
        List<RealLocationDetails> locations;
        if (event instanceof TriggerEvent.FenceEnteredEvent) {
            TriggerEvent.FenceEnteredEvent fenceEntered = (TriggerEvent.FenceEnteredEvent) event;
            dao.insertFenceEntered(new FenceEnteredEntity(ownerId, fenceEntered.getFenceId(), fenceEntered.getFenceName(), fenceEntered.getEventTime(), fenceEntered.getLocalEventTime(), triggerId));
            locations = fenceEntered.getLocations();
        } else if (event instanceof TriggerEvent.FenceExitedEvent) {
            TriggerEvent.FenceExitedEvent fenceExited = (TriggerEvent.FenceExitedEvent) event;
            dao.insertFenceExited(new FenceExitedEntity(ownerId, fenceExited.getFenceId(), fenceExited.getFenceName(), fenceExited.getDistance(), fenceExited.getDistanceRequired(), fenceExited.getDwellTime(), fenceExited.getEventTime(), fenceExited.getLocalEventTime(), triggerId));
            locations = fenceExited.getLocations();
        } else if (event instanceof TriggerEvent.BeaconDetectedEvent) {
            TriggerEvent.BeaconDetectedEvent beaconDetected = (TriggerEvent.BeaconDetectedEvent) event;
            dao.insertBeaconDetected(new BeaconDetectedEntity(ownerId, beaconDetected.getBeaconId(), beaconDetected.getBeaconName(), beaconDetected.getProximity(), beaconDetected.getEventTime(), beaconDetected.getLocalEventTime(), triggerId));
            locations = beaconDetected.getLocations();
        } else if (event instanceof TriggerEvent.BeaconLostEvent) {
            TriggerEvent.BeaconLostEvent beaconLost = (TriggerEvent.BeaconLostEvent) event;
            dao.insertBeaconLost(new BeaconLostEntity(ownerId, beaconLost.getBeaconId(), beaconLost.getBeaconName(), beaconLost.getProximity(), beaconLost.getDwellTime(), beaconLost.getEventTime(), beaconLost.getLocalEventTime(), triggerId));
            locations = beaconLost.getLocations();
        } else if (event instanceof TriggerEvent.SdkInitEvent || event instanceof TriggerEvent.SdkResetEvent
                || event instanceof TriggerEvent.GeoTriggerStartEvent || event instanceof TriggerEvent.GeoTriggerStopEvent) {
            // The four lifecycle kinds share one table and are told apart by the stored event
            // type; they carry no locations.
            dao.insertLifecycleEvent(new LifecycleEventEntity(event.getEventType(), ownerId, event.getEventTime(), event.getLocalEventTime(), triggerId));
            locations = null;
        } else {
            // Tempo events have no table.
            return;
        }
        // Only the lifecycle branch leaves locations null. For the other kinds every location
        // becomes a row keyed by triggerId, and an empty list writes none.
        if (locations != null) {
            for (RealLocationDetails location : locations) {
                dao.insertLocation(new LocationDetailsEntity(triggerId, location.getLongitude(), location.getLatitude(), location.getHorizontalAccuracy(), location.getTime(), location.getAltitude(), location.getVerticalAccuracy(), location.getBearing(), location.getSpeed()));
            }
        }
        // Reached by every stored trigger kind, so each trigger row gets exactly one app state
        // row.
        AppState appState = event.getApplicationState();
        dao.insertAppState(new AppStateEntity(triggerId, appState.locationPermission, appState.batteryLevel, appState.lastRuleUpdate, appState.viewState, appState.foregroundServiceEnabled));
    }

    /** Trigger ids and pending event ids are not generated by SQLite, so each row gets a fresh positive id. */
    private static long newRowId() {
        // Masking with Long.MAX_VALUE clears only the sign bit: most significant bits of -5 become
        // 9223372036854775803, while a positive value passes unchanged. The result lies in
        // 0..Long.MAX_VALUE and is not checked against existing ids.
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }
}
