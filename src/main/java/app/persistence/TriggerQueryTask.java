/*
 * Runs one stored Room query and turns its cursor rows into event entities: either a full list, or
 * only the first row, with or without related records attached. call() switches on queryType and
 * hands most codes to readEventList, readSpatialEvent, readSpatialTrigger, readTriggerChain or
 * readNotificationRecord. It maps two bare single-row shapes itself, and readEventList passes code
 * 9 and its remaining codes to two private list readers. Each relation-loading reader works in two
 * passes inside one database transaction. The first pass gathers relation keys from every row, the
 * DAO's load and fill methods run once per relation kind, and the second pass builds each entity
 * and reads its relations back by the same key. Every branch closes the cursor and releases the
 * query in a finally block, and a transaction is marked successful only after all mapping has
 * finished.
 */
package app.persistence;

import android.database.Cursor;

import au.com.melmeren.application.model.Proximity;
import au.com.melmeren.model.geo.ISpatialObject;
import au.com.melmeren.point.model.NotificationType;

import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;

import app.events.AppInfoEntity;
import app.events.AppStateEntity;
import app.events.BeaconDetectedEntity;
import app.events.BeaconDetectedWithRelationships;
import app.events.BeaconLostEntity;
import app.events.BeaconLostWithRelationships;
import app.events.DeviceInfoEntity;
import app.events.FenceEnteredEntity;
import app.events.FenceEnteredWithRelationships;
import app.events.LifecycleEventWithRelationships;
import app.events.LifecycleNotificationEventEntity;
import app.events.LifecycleNotificationWithRelationships;
import app.events.NotificationEventEntity;
import app.events.NotificationWithRelationships;
import app.events.PendingBeaconEntity;
import app.events.PendingBeaconWithRelationships;
import app.events.PendingFenceEntity;
import app.events.PendingFenceWithRelationships;
import app.events.ZoneInfoEntity;
import kotlinx.coroutines.e0_2;
import r.i_2;
import app.runtime.RoomQuery;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Runs one of the DAO's queries, selected by {@code queryType}, and maps the cursor rows
 * to entities together with their relations.
 */
public final class TriggerQueryTask implements Callable {
    /**
     * Chooses the branch that runs. call() sends 0 to 3, 6, 9 and 11 to readEventList, 4 and 5 to
     * readSpatialEvent, 7 and 8 to readSpatialTrigger, 10 and 13 to readTriggerChain, and 12 and
     * 14 to readNotificationRecord. It maps 15 itself and treats any other value as a single
     * lifecycle-notification row. The readers switch on this value again, so each code is tied to
     * one fixed set of column names that the query must select.
     */
    public final int queryType;
    /**
     * Gives access to the database, the converter fields, sharedHelper and the bulk relation
     * loaders. The task holds no state of its own apart from these three fields.
     */
    public final EventRecordDao dao;
    /**
     * Every branch calls release() on this query in a finally block after closing its cursor, so
     * one task instance serves a single call.
     */
    public final RoomQuery query;

    /**
     * Only stores the three inputs. Nothing touches the database until call() runs.
     */
    public TriggerQueryTask(EventRecordDao dao, RoomQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    /**
     * The result type depends on queryType. List codes give an ArrayList, which may be empty but
     * is never null. First-row reader codes give one relationship wrapper or null. Code 15 and the
     * default give a bare entity or null. Because the declared return type is Object, the caller
     * has to know which of these to expect from the code it passed in.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // This local copy is used only by the two inline branches below. The delegated readers
        // fetch this.dao again themselves.
        EventRecordDao dao = this.dao;
        // Several codes reach the same reader because that reader switches on queryType a second
        // time. For example, 0 and 9 both go to readEventList, which maps 0 as fence-entered rows
        // and passes 9 on to readNotificationList.
        switch (this.queryType) {
            case 0:
                return readEventList();
            case 1:
                return readEventList();
            case 2:
                return readEventList();
            case 3:
                return readEventList();
            case 4:
                return readSpatialEvent();
            case 5:
                return readSpatialEvent();
            case 6:
                return readEventList();
            case 7:
                return readSpatialTrigger();
            case 8:
                return readSpatialTrigger();
            case 9:
                return readEventList();
            case 10:
                return readTriggerChain();
            case 11:
                return readEventList();
            case 12:
                return readNotificationRecord();
            case 13:
                return readTriggerChain();
            case 14:
                return readNotificationRecord();
            case 15: {
                // Reads the same columns as readNotificationList but loads no relations, so the
                // result is the plain NotificationEventEntity instead of a wrapper.
                RoomQuery query = this.query;
                // Read without a transaction; only the first row is mapped.
                Cursor cursor = e0_2.X0(dao.database, query, false);
                try {
                    // All column positions are looked up once, before any row is read, and are
                    // then reused by every cursor getter in this branch.
                    int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                    int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                    int installRefIndex = w_2.J0(cursor, "installRef");
                    int projectIdIndex = w_2.J0(cursor, "projectId");
                    int retryCountIndex = w_2.J0(cursor, "retryCount");
                    int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                    int notificationIdIndex = w_2.J0(cursor, "notificationId");
                    NotificationEventEntity notificationEvent;
                    // On an empty result moveToFirst returns false, and the branch returns null
                    // instead of throwing. Any rows after the first are never read.
                    if (cursor.moveToFirst()) {
                        UuidConverter uuidConverter = dao.uuidConverter;
                        uuidConverter.getClass();
                        // A NULL column is passed to the converter as null text rather than read
                        // with getString. The same null-for-NULL rule applies to every UUID and
                        // text column in this class.
                        UUID triggerChainId = UuidConverter.uuidFromString(cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex));
                        String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                        dao.pendingLock.getClass();
                        NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                        UUID installRef = UuidConverter.uuidFromString(cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex));
                        UUID projectId = UuidConverter.uuidFromString(cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex));
                        // retryCount is read with getInt and no NULL test, unlike the text and
                        // time columns around it.
                        int retryCount = cursor.getInt(retryCountIndex);
                        // The time column is boxed into a Long only when it is non-NULL, so
                        // fromEpochMillis gets null for a NULL column rather than a number.
                        Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                        dao.instantConverter.getClass();
                        notificationEvent = new NotificationEventEntity(retryCount, notificationType, triggerChainId, installRef, projectId, InstantConverter.fromEpochMillis(submissionMillis));
                        // notificationId is not a constructor argument. It is written into the
                        // sequence field after construction, so the returned entity still carries
                        // the row's id.
                        notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                    } else {
                        notificationEvent = null;
                    }
                    return notificationEvent;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                // Covers every code not listed above, with a lifecycle-notification shape: there
                // is no triggerChainId column, and an extra lifecycleId column is passed into
                // LifecycleNotificationEventEntity.
                RoomQuery query = this.query;
                // Read without a transaction; only the first row is mapped.
                Cursor cursor = e0_2.X0(dao.database, query, false);
                try {
                    // Column positions are looked up by name, so the order of columns in the query
                    // does not matter to this branch.
                    int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                    int installRefIndex = w_2.J0(cursor, "installRef");
                    int projectIdIndex = w_2.J0(cursor, "projectId");
                    int retryCountIndex = w_2.J0(cursor, "retryCount");
                    int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                    int lifecycleIdIndex = w_2.J0(cursor, "lifecycleId");
                    int notificationIdIndex = w_2.J0(cursor, "notificationId");
                    LifecycleNotificationEventEntity notificationEvent;
                    // As in case 15, only the first row is mapped, and an empty cursor makes this
                    // branch return null.
                    if (cursor.moveToFirst()) {
                        String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                        dao.pendingLock.getClass();
                        NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                        String installRefText = cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex);
                        UuidConverter uuidConverter = dao.uuidConverter;
                        uuidConverter.getClass();
                        UUID installRef = UuidConverter.uuidFromString(installRefText);
                        UUID projectId = UuidConverter.uuidFromString(cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex));
                        int retryCount = cursor.getInt(retryCountIndex);
                        Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                        dao.instantConverter.getClass();
                        Instant submissionTime = InstantConverter.fromEpochMillis(submissionMillis);
                        // lifecycleId uses an explicit if in place of the ternary, but the rule is
                        // the same: a NULL column becomes null text before UUID conversion.
                        String lifecycleIdText = null;
                        if (!cursor.isNull(lifecycleIdIndex)) {
                            lifecycleIdText = cursor.getString(lifecycleIdIndex);
                        }
                        UUID lifecycleId = UuidConverter.uuidFromString(lifecycleIdText);
                        // The constructor order differs from the column order. retryCount comes
                        // first, then type, installRef, projectId and lifecycleId, with
                        // submissionTime last.
                        notificationEvent = new LifecycleNotificationEventEntity(retryCount, notificationType, installRef, projectId, lifecycleId, submissionTime);
                        notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                    } else {
                        notificationEvent = null;
                    }
                    // The return happens inside try, so the finally block below still closes the
                    // cursor and releases the query before the value reaches the caller.
                    return notificationEvent;
                } finally {
                    // These run even when a converter throws, so a failed read leaves no cursor
                    // open.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Returns one relationship wrapper for every cursor row. The inline branches cover
     * fence-entered (0), beacon-detected (1), beacon-lost (2), pending-fence (3) and
     * pending-beacon (6) rows. Code 9 and every other code go to the two private notification list
     * readers. Each inline branch sizes its result to the row count and returns it only after the
     * transaction has been marked successful.
     */
    public final ArrayList readEventList() {
        EventRecordDao dao = this.dao;
        // Only the case 6 branch uses this variable. It is declared at method scope, so that
        // branch must reset it after each row.
        PendingBeaconEntity pendingBeacon = null;
        switch (this.queryType) {
            case 0: {
                RoomDatabase database = dao.database;
                // Both passes and all relation loads run inside this one transaction. A throw
                // anywhere before setTransactionSuccessful makes the outer finally end the
                // transaction without committing it.
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    // The third argument is true here and in every transactional branch, while the
                    // two bare single-row reads in call() pass false.
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int correspondingNotificationIdIndex = w_2.J0(cursor, "correspondingNotificationId");
                        int fenceIdIndex = w_2.J0(cursor, "fenceId");
                        int fenceNameIndex = w_2.J0(cursor, "fenceName");
                        int eventTimeIndex = w_2.J0(cursor, "eventTime");
                        int localEventTimeIndex = w_2.J0(cursor, "localEventTime");
                        int triggerIdIndex = w_2.J0(cursor, "triggerId");
                        // Both containers are keyed by the triggerId column. locations receives
                        // one list per id and appStates one placeholder per id, and the DAO fills
                        // both after the first pass.
                        i_2 locations = new i_2();
                        i_2 appStates = new i_2();
                        // Collect the relation keys first, then load the relations in bulk.
                        while (cursor.moveToNext()) {
                            // A new list is stored only when e finds nothing for the id yet. For
                            // rows with trigger ids 7, 7 and 9, locations ends up with two keys,
                            // and both rows for 7 later read the same entry.
                            long triggerId = cursor.getLong(triggerIdIndex);
                            if (((ArrayList) locations.e(triggerId, null)) == null) {
                                locations.h(triggerId, new ArrayList());
                            }
                            // appStates is written with no check. A repeated id just stores null
                            // again under the same key, which is harmless because nothing has been
                            // loaded yet.
                            appStates.h(cursor.getLong(triggerIdIndex), null);
                        }
                        // Rewinds to before the first row. The first loop left the cursor past the
                        // last row, and without this step the second loop would read nothing and
                        // return an empty list.
                        cursor.moveToPosition(-1);
                        // The loaders run only after every key is known, so each relation kind is
                        // loaded with one call rather than one lookup per row.
                        dao.loadLocations(locations);
                        dao.loadAppStates(appStates);
                        // The initial capacity equals the row count because the second loop adds
                        // exactly one element for each row.
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            FenceEnteredEntity fenceEntered = null;
                            // The entity is built when at least one of the six columns is
                            // non-NULL. A row with all six NULL still adds a wrapper, but with a
                            // null FenceEnteredEntity.
                            if (!cursor.isNull(correspondingNotificationIdIndex) || !cursor.isNull(fenceIdIndex) || !cursor.isNull(fenceNameIndex) || !cursor.isNull(eventTimeIndex) || !cursor.isNull(localEventTimeIndex) || !cursor.isNull(triggerIdIndex)) {
                                // correspondingNotificationId and triggerId are read with getLong
                                // and no NULL test, unlike the UUID, text and time columns.
                                long correspondingNotificationId = cursor.getLong(correspondingNotificationIdIndex);
                                String fenceIdText = cursor.isNull(fenceIdIndex) ? null : cursor.getString(fenceIdIndex);
                                dao.uuidConverter.getClass();
                                UUID fenceId = UuidConverter.uuidFromString(fenceIdText);
                                String fenceName = cursor.isNull(fenceNameIndex) ? null : cursor.getString(fenceNameIndex);
                                Long eventMillis = cursor.isNull(eventTimeIndex) ? null : Long.valueOf(cursor.getLong(eventTimeIndex));
                                dao.instantConverter.getClass();
                                Instant eventTime = InstantConverter.fromEpochMillis(eventMillis);
                                String localEventTime = cursor.isNull(localEventTimeIndex) ? null : cursor.getString(localEventTimeIndex);
                                // This triggerId goes into the entity. The relation lookups below
                                // read the column again on their own.
                                long triggerId = cursor.getLong(triggerIdIndex);
                                fenceEntered = new FenceEnteredEntity(correspondingNotificationId, fenceId, fenceName, eventTime, localEventTime, triggerId);
                            }
                            // When no list is stored for the id, a fresh empty list is used
                            // instead, so every wrapper gets a non-null location list.
                            ArrayList locationList = (ArrayList) locations.e(cursor.getLong(triggerIdIndex), null);
                            if (locationList == null) {
                                locationList = new ArrayList();
                            }
                            // The app state is read back with the same triggerId key. It stays
                            // null when nothing was loaded for that id, because no fallback
                            // applies to it.
                            result.add(new FenceEnteredWithRelationships(fenceEntered, locationList, (AppStateEntity) appStates.e(cursor.getLong(triggerIdIndex), null)));
                        }
                        // This is reached only after every row has been mapped. The return that
                        // follows still passes through both finally blocks.
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        // This inner finally runs before the outer one, so the cursor is closed
                        // and the query released before the transaction ends.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Beacon-detected rows use the same two-pass shape as case 0, keyed by triggerId.
            // beaconId, beaconName and proximity replace the fence columns.
            case 1: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int correspondingNotificationIdIndex = w_2.J0(cursor, "correspondingNotificationId");
                        int beaconIdIndex = w_2.J0(cursor, "beaconId");
                        int beaconNameIndex = w_2.J0(cursor, "beaconName");
                        int proximityIndex = w_2.J0(cursor, "proximity");
                        int eventTimeIndex = w_2.J0(cursor, "eventTime");
                        int localEventTimeIndex = w_2.J0(cursor, "localEventTime");
                        int triggerIdIndex = w_2.J0(cursor, "triggerId");
                        i_2 locations = new i_2();
                        i_2 appStates = new i_2();
                        // As in case 0, a list is created only the first time a trigger id
                        // appears, while appStates simply gets a null placeholder on every row.
                        while (cursor.moveToNext()) {
                            long triggerId = cursor.getLong(triggerIdIndex);
                            if (((ArrayList) locations.e(triggerId, null)) == null) {
                                locations.h(triggerId, new ArrayList());
                            }
                            appStates.h(cursor.getLong(triggerIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        dao.loadLocations(locations);
                        dao.loadAppStates(appStates);
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            BeaconDetectedEntity beaconDetected = null;
                            // Seven columns take part in the non-NULL test here, proximity among
                            // them. A row where all seven are NULL still yields a wrapper with a
                            // null BeaconDetectedEntity.
                            if (!cursor.isNull(correspondingNotificationIdIndex) || !cursor.isNull(beaconIdIndex) || !cursor.isNull(beaconNameIndex) || !cursor.isNull(proximityIndex) || !cursor.isNull(eventTimeIndex) || !cursor.isNull(localEventTimeIndex) || !cursor.isNull(triggerIdIndex)) {
                                long correspondingNotificationId = cursor.getLong(correspondingNotificationIdIndex);
                                String beaconIdText = cursor.isNull(beaconIdIndex) ? null : cursor.getString(beaconIdIndex);
                                dao.uuidConverter.getClass();
                                UUID beaconId = UuidConverter.uuidFromString(beaconIdText);
                                String beaconName = cursor.isNull(beaconNameIndex) ? null : cursor.getString(beaconNameIndex);
                                // proximity is stored as text and turned into the Proximity enum
                                // by constant name, not by position.
                                String proximityName = cursor.isNull(proximityIndex) ? null : cursor.getString(proximityIndex);
                                dao.proximityConverter.getClass();
                                z0_2.r("value", proximityName);
                                // Enum.valueOf throws when the name is null or matches no constant
                                // exactly. Either case aborts the whole list, and the transaction
                                // ends without being marked successful.
                                Proximity proximity = Proximity.valueOf(proximityName);
                                Long eventMillis = cursor.isNull(eventTimeIndex) ? null : Long.valueOf(cursor.getLong(eventTimeIndex));
                                dao.instantConverter.getClass();
                                Instant eventTime = InstantConverter.fromEpochMillis(eventMillis);
                                String localEventTime = cursor.isNull(localEventTimeIndex) ? null : cursor.getString(localEventTimeIndex);
                                long triggerId = cursor.getLong(triggerIdIndex);
                                beaconDetected = new BeaconDetectedEntity(correspondingNotificationId, beaconId, beaconName, proximity, eventTime, localEventTime, triggerId);
                            }
                            ArrayList locationList = (ArrayList) locations.e(cursor.getLong(triggerIdIndex), null);
                            if (locationList == null) {
                                locationList = new ArrayList();
                            }
                            // Locations and app state are read by triggerId, the key the first
                            // pass used. Only the list gets an empty fallback.
                            result.add(new BeaconDetectedWithRelationships(beaconDetected, locationList, (AppStateEntity) appStates.e(cursor.getLong(triggerIdIndex), null)));
                        }
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Beacon-lost rows use the case 1 shape plus a dwellTime column. That column counts in
            // the non-NULL test and is passed to BeaconLostEntity between proximity and eventTime.
            case 2: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int correspondingNotificationIdIndex = w_2.J0(cursor, "correspondingNotificationId");
                        int beaconIdIndex = w_2.J0(cursor, "beaconId");
                        int beaconNameIndex = w_2.J0(cursor, "beaconName");
                        int proximityIndex = w_2.J0(cursor, "proximity");
                        int dwellTimeIndex = w_2.J0(cursor, "dwellTime");
                        int eventTimeIndex = w_2.J0(cursor, "eventTime");
                        int localEventTimeIndex = w_2.J0(cursor, "localEventTime");
                        int triggerIdIndex = w_2.J0(cursor, "triggerId");
                        i_2 locations = new i_2();
                        i_2 appStates = new i_2();
                        while (cursor.moveToNext()) {
                            long triggerId = cursor.getLong(triggerIdIndex);
                            if (((ArrayList) locations.e(triggerId, null)) == null) {
                                locations.h(triggerId, new ArrayList());
                            }
                            appStates.h(cursor.getLong(triggerIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        dao.loadLocations(locations);
                        dao.loadAppStates(appStates);
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            BeaconLostEntity beaconLost = null;
                            // Eight columns are tested here. A row is treated as empty only when
                            // every one of them, dwellTime included, is NULL.
                            if (!cursor.isNull(correspondingNotificationIdIndex) || !cursor.isNull(beaconIdIndex) || !cursor.isNull(beaconNameIndex) || !cursor.isNull(proximityIndex) || !cursor.isNull(dwellTimeIndex) || !cursor.isNull(eventTimeIndex) || !cursor.isNull(localEventTimeIndex) || !cursor.isNull(triggerIdIndex)) {
                                long correspondingNotificationId = cursor.getLong(correspondingNotificationIdIndex);
                                String beaconIdText = cursor.isNull(beaconIdIndex) ? null : cursor.getString(beaconIdIndex);
                                dao.uuidConverter.getClass();
                                UUID beaconId = UuidConverter.uuidFromString(beaconIdText);
                                String beaconName = cursor.isNull(beaconNameIndex) ? null : cursor.getString(beaconNameIndex);
                                String proximityName = cursor.isNull(proximityIndex) ? null : cursor.getString(proximityIndex);
                                dao.proximityConverter.getClass();
                                z0_2.r("value", proximityName);
                                Proximity proximity = Proximity.valueOf(proximityName);
                                // dwellTime is read with getLong and no NULL test, just like the
                                // id columns.
                                long dwellTime = cursor.getLong(dwellTimeIndex);
                                Long eventMillis = cursor.isNull(eventTimeIndex) ? null : Long.valueOf(cursor.getLong(eventTimeIndex));
                                dao.instantConverter.getClass();
                                Instant eventTime = InstantConverter.fromEpochMillis(eventMillis);
                                String localEventTime = cursor.isNull(localEventTimeIndex) ? null : cursor.getString(localEventTimeIndex);
                                long triggerId = cursor.getLong(triggerIdIndex);
                                beaconLost = new BeaconLostEntity(correspondingNotificationId, beaconId, beaconName, proximity, dwellTime, eventTime, localEventTime, triggerId);
                            }
                            ArrayList locationList = (ArrayList) locations.e(cursor.getLong(triggerIdIndex), null);
                            if (locationList == null) {
                                locationList = new ArrayList();
                            }
                            // Relations are looked up by triggerId, as in the other event
                            // branches, with an empty-list fallback for locations only.
                            result.add(new BeaconLostWithRelationships(beaconLost, locationList, (AppStateEntity) appStates.e(cursor.getLong(triggerIdIndex), null)));
                        }
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Pending-fence rows key their relations by eventId, not triggerId. Each event id gets
            // one zone-info entry and a list of fence-entered events.
            case 3: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int spatialObjectIndex = w_2.J0(cursor, "spatialObject");
                        int eventIdIndex = w_2.J0(cursor, "eventId");
                        // zoneInfos holds one value per event id, and fenceEnteredEvents holds a
                        // list per event id.
                        i_2 zoneInfos = new i_2();
                        i_2 fenceEnteredEvents = new i_2();
                        while (cursor.moveToNext()) {
                            // zoneInfos gets a null placeholder on every row. fenceEnteredEvents
                            // gets a new list only the first time an event id appears, as the
                            // triggerId lists do above.
                            zoneInfos.h(cursor.getLong(eventIdIndex), null);
                            long eventId = cursor.getLong(eventIdIndex);
                            if (((ArrayList) fenceEnteredEvents.e(eventId, null)) == null) {
                                fenceEnteredEvents.h(eventId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        // Both calls happen between the two passes, so the lookups in the second
                        // loop see whatever the DAO stored under each event id.
                        dao.loadZoneInfos(zoneInfos);
                        dao.fillFenceEnteredEvents(fenceEnteredEvents);
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            PendingFenceEntity pendingFence = null;
                            // Only three columns make up this entity. If all three are NULL, the
                            // row still yields a wrapper whose PendingFenceEntity is null.
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(spatialObjectIndex) || !cursor.isNull(eventIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String spatialObjectText = cursor.isNull(spatialObjectIndex) ? null : cursor.getString(spatialObjectIndex);
                                // spatialObject goes through the instance helper dao.sharedHelper
                                // rather than a static converter, and a NULL column reaches it as
                                // null text.
                                ISpatialObject spatialObject = dao.sharedHelper.toSpatialObject(spatialObjectText);
                                long eventId = cursor.getLong(eventIdIndex);
                                pendingFence = new PendingFenceEntity(triggerChainId, spatialObject, eventId);
                            }
                            // Zone info may be null when nothing was stored for the event id. The
                            // fence list just below falls back to a new empty list.
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(eventIdIndex), null);
                            ArrayList fenceEntries = (ArrayList) fenceEnteredEvents.e(cursor.getLong(eventIdIndex), null);
                            if (fenceEntries == null) {
                                fenceEntries = new ArrayList();
                            }
                            // Argument order is entity, zone info, then fence-entered list. This
                            // matches the first-row version in readSpatialEvent.
                            result.add(new PendingFenceWithRelationships(pendingFence, zoneInfo, fenceEntries));
                        }
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Pending-beacon rows are keyed by eventId like case 3. Here the beacon relation is
            // one BeaconDetectedWithRelationships per id rather than a list, so neither container
            // receives a list.
            case 6: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int spatialObjectIndex = w_2.J0(cursor, "spatialObject");
                        int eventIdIndex = w_2.J0(cursor, "eventId");
                        // Both containers hold single values, so both take plain null placeholders
                        // in the first pass and need no first-seen check.
                        i_2 zoneInfos = new i_2();
                        i_2 beaconDetectedEvents = new i_2();
                        while (cursor.moveToNext()) {
                            // A repeated event id overwrites the same null placeholder, leaving
                            // one key per distinct id in each container.
                            zoneInfos.h(cursor.getLong(eventIdIndex), null);
                            beaconDetectedEvents.h(cursor.getLong(eventIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        dao.loadZoneInfos(zoneInfos);
                        dao.loadBeaconDetectedEvents(beaconDetectedEvents);
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Unlike the other branches, the entity variable here lives outside
                            // the loop, so it must be cleared after each row (see below).
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(spatialObjectIndex) || !cursor.isNull(eventIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String spatialObjectText = cursor.isNull(spatialObjectIndex) ? null : cursor.getString(spatialObjectIndex);
                                ISpatialObject spatialObject = dao.sharedHelper.toSpatialObject(spatialObjectText);
                                long eventId = cursor.getLong(eventIdIndex);
                                pendingBeacon = new PendingBeaconEntity(triggerChainId, spatialObject, eventId);
                            }
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(eventIdIndex), null);
                            // No fallback replaces a missing record. The wrapper gets a null
                            // beacon-detected field when nothing was loaded for the event id.
                            BeaconDetectedWithRelationships beaconDetected = (BeaconDetectedWithRelationships) beaconDetectedEvents.e(cursor.getLong(eventIdIndex), null);
                            result.add(new PendingBeaconWithRelationships(pendingBeacon, zoneInfo, beaconDetected));
                            // Resetting keeps each row separate. Without it, a row whose three
                            // columns are all NULL would be wrapped with the previous row's
                            // PendingBeaconEntity.
                            pendingBeacon = null;
                        }
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Code 9 lists notification rows with seven relations.
            case 9:
                // The list is returned as is. readNotificationList handles its own transaction,
                // cursor and release.
                return readNotificationList();
            // Every other code that reaches this switch, 11 included through call(), is read as
            // lifecycle-notification rows.
            default:
                return readLifecycleNotificationList();
        }
    }

    /**
     * Lists every notification row together with its zone, app and device info and four event
     * lists. All relations are keyed by the row's notificationId. It uses the same two-pass,
     * single-transaction shape as the inline branches of readEventList.
     */
    private ArrayList readNotificationList() {
        EventRecordDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            RoomQuery query = this.query;
            Cursor cursor = e0_2.X0(database, query, true);
            try {
                int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                int installRefIndex = w_2.J0(cursor, "installRef");
                int projectIdIndex = w_2.J0(cursor, "projectId");
                int retryCountIndex = w_2.J0(cursor, "retryCount");
                int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                int notificationIdIndex = w_2.J0(cursor, "notificationId");
                // There are three single-value containers (zone, app, device) and four list
                // containers (fence entered, fence exited, beacon detected, beacon lost).
                i_2 zoneInfos = new i_2();
                i_2 appInfos = new i_2();
                i_2 deviceInfos = new i_2();
                i_2 fenceEnteredEvents = new i_2();
                i_2 fenceExitedEvents = new i_2();
                i_2 beaconDetectedEvents = new i_2();
                i_2 beaconLostEvents = new i_2();
                // On every row the single-value containers get a null placeholder, while each list
                // container gets a new list only when the id has not been seen yet.
                while (cursor.moveToNext()) {
                    zoneInfos.h(cursor.getLong(notificationIdIndex), null);
                    appInfos.h(cursor.getLong(notificationIdIndex), null);
                    deviceInfos.h(cursor.getLong(notificationIdIndex), null);
                    // All four list keys are the same notificationId, read again for each
                    // container. For ids 3, 3 and 5, every container ends with the keys 3 and 5.
                    long fenceEnteredKey = cursor.getLong(notificationIdIndex);
                    if (((ArrayList) fenceEnteredEvents.e(fenceEnteredKey, null)) == null) {
                        fenceEnteredEvents.h(fenceEnteredKey, new ArrayList());
                    }
                    long fenceExitedKey = cursor.getLong(notificationIdIndex);
                    if (((ArrayList) fenceExitedEvents.e(fenceExitedKey, null)) == null) {
                        fenceExitedEvents.h(fenceExitedKey, new ArrayList());
                    }
                    long beaconDetectedKey = cursor.getLong(notificationIdIndex);
                    if (((ArrayList) beaconDetectedEvents.e(beaconDetectedKey, null)) == null) {
                        beaconDetectedEvents.h(beaconDetectedKey, new ArrayList());
                    }
                    long beaconLostKey = cursor.getLong(notificationIdIndex);
                    if (((ArrayList) beaconLostEvents.e(beaconLostKey, null)) == null) {
                        beaconLostEvents.h(beaconLostKey, new ArrayList());
                    }
                }
                // Rewinding is needed so that the second loop starts again from the first row
                // after the key pass.
                cursor.moveToPosition(-1);
                // All seven loaders finish before the mapping loop, so every wrapper below reads
                // fully loaded relations.
                dao.loadZoneInfos(zoneInfos);
                dao.loadAppInfos(appInfos);
                dao.loadDeviceInfos(deviceInfos);
                dao.fillFenceEnteredEvents(fenceEnteredEvents);
                dao.fillFenceExitedEvents(fenceExitedEvents);
                dao.fillBeaconDetectedEvents(beaconDetectedEvents);
                dao.fillBeaconLostEvents(beaconLostEvents);
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    NotificationEventEntity notificationEvent = null;
                    // The entity is built when any of the seven columns, notificationId included,
                    // is non-NULL. Otherwise the wrapper carries a null event but keeps its
                    // relations.
                    if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(notificationTypeIndex) || !cursor.isNull(installRefIndex) || !cursor.isNull(projectIdIndex) || !cursor.isNull(retryCountIndex) || !cursor.isNull(submissionTimeIndex) || !cursor.isNull(notificationIdIndex)) {
                        String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                        UuidConverter uuidConverter = dao.uuidConverter;
                        uuidConverter.getClass();
                        UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                        String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                        dao.pendingLock.getClass();
                        NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                        String installRefText = cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex);
                        uuidConverter.getClass();
                        UUID installRef = UuidConverter.uuidFromString(installRefText);
                        String projectIdText = cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex);
                        uuidConverter.getClass();
                        UUID projectId = UuidConverter.uuidFromString(projectIdText);
                        int retryCount = cursor.getInt(retryCountIndex);
                        Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                        dao.instantConverter.getClass();
                        Instant submissionTime = InstantConverter.fromEpochMillis(submissionMillis);
                        notificationEvent = new NotificationEventEntity(retryCount, notificationType, triggerChainId, installRef, projectId, submissionTime);
                        // sequence is filled from notificationId after construction, the same way
                        // the single-row reads fill it.
                        notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                    }
                    // Each relation is read back with the notificationId key from the first pass.
                    // The three single values may be null, and each of the four lists falls back
                    // to a new empty list.
                    ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(notificationIdIndex), null);
                    AppInfoEntity appInfo = (AppInfoEntity) appInfos.e(cursor.getLong(notificationIdIndex), null);
                    DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfos.e(cursor.getLong(notificationIdIndex), null);
                    ArrayList fenceEnteredList = (ArrayList) fenceEnteredEvents.e(cursor.getLong(notificationIdIndex), null);
                    if (fenceEnteredList == null) {
                        fenceEnteredList = new ArrayList();
                    }
                    ArrayList fenceExitedList = (ArrayList) fenceExitedEvents.e(cursor.getLong(notificationIdIndex), null);
                    if (fenceExitedList == null) {
                        fenceExitedList = new ArrayList();
                    }
                    ArrayList beaconDetectedList = (ArrayList) beaconDetectedEvents.e(cursor.getLong(notificationIdIndex), null);
                    if (beaconDetectedList == null) {
                        beaconDetectedList = new ArrayList();
                    }
                    ArrayList beaconLostList = (ArrayList) beaconLostEvents.e(cursor.getLong(notificationIdIndex), null);
                    if (beaconLostList == null) {
                        beaconLostList = new ArrayList();
                    }
                    // The eight arguments come in a fixed order: event, zone, app, device, then
                    // fence entered, fence exited, beacon detected and beacon lost.
                    result.add(new NotificationWithRelationships(notificationEvent, zoneInfo, appInfo, deviceInfo, fenceEnteredList, fenceExitedList, beaconDetectedList, beaconLostList));
                }
                // Marked only after every row has been wrapped. Any throw above ends the
                // transaction in the outer finally without this mark.
                database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Lists lifecycle notification rows, each with app info, device info and one lifecycle event
     * record, all keyed by notificationId. There is no zone info and no triggerChainId column
     * here, and none of the three relations is a list.
     */
    private ArrayList readLifecycleNotificationList() {
        EventRecordDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            RoomQuery query = this.query;
            Cursor cursor = e0_2.X0(database, query, true);
            try {
                int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                int installRefIndex = w_2.J0(cursor, "installRef");
                int projectIdIndex = w_2.J0(cursor, "projectId");
                int retryCountIndex = w_2.J0(cursor, "retryCount");
                int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                int lifecycleIdIndex = w_2.J0(cursor, "lifecycleId");
                int notificationIdIndex = w_2.J0(cursor, "notificationId");
                // All three containers hold single values, so they receive only null placeholders
                // and none needs a first-seen check.
                i_2 appInfos = new i_2();
                i_2 deviceInfos = new i_2();
                i_2 lifecycleEvents = new i_2();
                // A repeated notificationId rewrites the same null placeholder, so each container
                // ends with one key per distinct id.
                while (cursor.moveToNext()) {
                    appInfos.h(cursor.getLong(notificationIdIndex), null);
                    deviceInfos.h(cursor.getLong(notificationIdIndex), null);
                    lifecycleEvents.h(cursor.getLong(notificationIdIndex), null);
                }
                cursor.moveToPosition(-1);
                dao.loadAppInfos(appInfos);
                dao.loadDeviceInfos(deviceInfos);
                dao.loadLifecycleEvents(lifecycleEvents);
                // Capacity equals the row count, since exactly one wrapper is added for each row.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    LifecycleNotificationEventEntity notificationEvent = null;
                    // The entity is built when any of the seven columns, lifecycleId included, is
                    // non-NULL. A row with all of them NULL still yields a wrapper with a null
                    // event.
                    if (!cursor.isNull(notificationTypeIndex) || !cursor.isNull(installRefIndex) || !cursor.isNull(projectIdIndex) || !cursor.isNull(retryCountIndex) || !cursor.isNull(submissionTimeIndex) || !cursor.isNull(lifecycleIdIndex) || !cursor.isNull(notificationIdIndex)) {
                        String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                        dao.pendingLock.getClass();
                        NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                        String installRefText = cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex);
                        UuidConverter uuidConverter = dao.uuidConverter;
                        uuidConverter.getClass();
                        UUID installRef = UuidConverter.uuidFromString(installRefText);
                        String projectIdText = cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex);
                        uuidConverter.getClass();
                        UUID projectId = UuidConverter.uuidFromString(projectIdText);
                        int retryCount = cursor.getInt(retryCountIndex);
                        Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                        dao.instantConverter.getClass();
                        Instant submissionTime = InstantConverter.fromEpochMillis(submissionMillis);
                        // lifecycleId follows the same null-for-NULL text rule as installRef and
                        // projectId before it is converted to a UUID.
                        String lifecycleIdText = cursor.isNull(lifecycleIdIndex) ? null : cursor.getString(lifecycleIdIndex);
                        uuidConverter.getClass();
                        UUID lifecycleId = UuidConverter.uuidFromString(lifecycleIdText);
                        notificationEvent = new LifecycleNotificationEventEntity(retryCount, notificationType, installRef, projectId, lifecycleId, submissionTime);
                        notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                    }
                    AppInfoEntity appInfo = (AppInfoEntity) appInfos.e(cursor.getLong(notificationIdIndex), null);
                    DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfos.e(cursor.getLong(notificationIdIndex), null);
                    // The lifecycle relation is a single wrapper and may be null. None of the
                    // three relations here has an empty fallback.
                    LifecycleEventWithRelationships lifecycleEvent = (LifecycleEventWithRelationships) lifecycleEvents.e(cursor.getLong(notificationIdIndex), null);
                    result.add(new LifecycleNotificationWithRelationships(notificationEvent, appInfo, deviceInfo, lifecycleEvent));
                }
                // Reached only once the whole cursor has been mapped without an exception.
                database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the first pending-fence row with its zone info and fence-entered list, or null when
     * the cursor is empty. Code 4 and the default branch, which serves code 5 from call(), run the
     * same steps. What they return differs only through the query the task was built with.
     */
    public final PendingFenceWithRelationships readSpatialEvent() {
        PendingFenceWithRelationships entry = null;
        EventRecordDao dao = this.dao;
        switch (this.queryType) {
            case 4: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int spatialObjectIndex = w_2.J0(cursor, "spatialObject");
                        int eventIdIndex = w_2.J0(cursor, "eventId");
                        i_2 zoneInfos = new i_2();
                        i_2 fenceEnteredEvents = new i_2();
                        // Keys are gathered from every row even though only the first row is
                        // returned, so the loaders are given the ids of rows that are never
                        // mapped.
                        while (cursor.moveToNext()) {
                            zoneInfos.h(cursor.getLong(eventIdIndex), null);
                            long eventId = cursor.getLong(eventIdIndex);
                            if (((ArrayList) fenceEnteredEvents.e(eventId, null)) == null) {
                                fenceEnteredEvents.h(eventId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        dao.loadZoneInfos(zoneInfos);
                        dao.fillFenceEnteredEvents(fenceEnteredEvents);
                        // After the rewind, moveToFirst selects the single row to map. An empty
                        // cursor leaves entry null, and the transaction is still marked
                        // successful.
                        if (cursor.moveToFirst()) {
                            PendingFenceEntity pendingFence = null;
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(spatialObjectIndex) || !cursor.isNull(eventIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String spatialObjectText = cursor.isNull(spatialObjectIndex) ? null : cursor.getString(spatialObjectIndex);
                                ISpatialObject spatialObject = dao.sharedHelper.toSpatialObject(spatialObjectText);
                                long eventId = cursor.getLong(eventIdIndex);
                                pendingFence = new PendingFenceEntity(triggerChainId, spatialObject, eventId);
                            }
                            // Zone info may be null. The fence-entered list falls back to empty,
                            // just as in the list reader.
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(eventIdIndex), null);
                            ArrayList fenceEntries = (ArrayList) fenceEnteredEvents.e(cursor.getLong(eventIdIndex), null);
                            if (fenceEntries == null) {
                                fenceEntries = new ArrayList();
                            }
                            // When the first row's three columns are all NULL, the wrapper is
                            // still returned, holding a null PendingFenceEntity.
                            entry = new PendingFenceWithRelationships(pendingFence, zoneInfo, fenceEntries);
                        }
                        database.setTransactionSuccessful();
                        // Null only when the cursor had no rows at all.
                        return entry;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Serves code 5 and any other code routed here, with the same columns, keys and
            // fallbacks as case 4.
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int spatialObjectIndex = w_2.J0(cursor, "spatialObject");
                        int eventIdIndex = w_2.J0(cursor, "eventId");
                        i_2 zoneInfos = new i_2();
                        i_2 fenceEnteredEvents = new i_2();
                        // As in case 4, every row's eventId is collected even though only the
                        // first row is mapped.
                        while (cursor.moveToNext()) {
                            zoneInfos.h(cursor.getLong(eventIdIndex), null);
                            long eventId = cursor.getLong(eventIdIndex);
                            if (((ArrayList) fenceEnteredEvents.e(eventId, null)) == null) {
                                fenceEnteredEvents.h(eventId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        dao.loadZoneInfos(zoneInfos);
                        dao.fillFenceEnteredEvents(fenceEnteredEvents);
                        // An empty cursor skips this block, and the method returns the initial
                        // null.
                        if (cursor.moveToFirst()) {
                            PendingFenceEntity pendingFence = null;
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(spatialObjectIndex) || !cursor.isNull(eventIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String spatialObjectText = cursor.isNull(spatialObjectIndex) ? null : cursor.getString(spatialObjectIndex);
                                ISpatialObject spatialObject = dao.sharedHelper.toSpatialObject(spatialObjectText);
                                long eventId = cursor.getLong(eventIdIndex);
                                pendingFence = new PendingFenceEntity(triggerChainId, spatialObject, eventId);
                            }
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(eventIdIndex), null);
                            ArrayList fenceEntries = (ArrayList) fenceEnteredEvents.e(cursor.getLong(eventIdIndex), null);
                            if (fenceEntries == null) {
                                fenceEntries = new ArrayList();
                            }
                            entry = new PendingFenceWithRelationships(pendingFence, zoneInfo, fenceEntries);
                        }
                        database.setTransactionSuccessful();
                        // Returned only after the transaction is marked successful. The two
                        // finally blocks still close the cursor, release the query and end the
                        // transaction.
                        return entry;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Returns the first pending-beacon row with its zone info and its single beacon-detected
     * record, or null for an empty cursor. Code 7 and the default branch, which serves code 8 from
     * call(), run the same steps.
     */
    public final PendingBeaconWithRelationships readSpatialTrigger() {
        PendingBeaconWithRelationships entry = null;
        EventRecordDao dao = this.dao;
        switch (this.queryType) {
            case 7: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int spatialObjectIndex = w_2.J0(cursor, "spatialObject");
                        int eventIdIndex = w_2.J0(cursor, "eventId");
                        i_2 zoneInfos = new i_2();
                        i_2 beaconDetectedEvents = new i_2();
                        // Neither relation is a list, so both containers take null placeholders
                        // keyed by eventId and need no first-seen check.
                        while (cursor.moveToNext()) {
                            zoneInfos.h(cursor.getLong(eventIdIndex), null);
                            beaconDetectedEvents.h(cursor.getLong(eventIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        dao.loadZoneInfos(zoneInfos);
                        dao.loadBeaconDetectedEvents(beaconDetectedEvents);
                        // Only the first row becomes the result. The entity variable is declared
                        // inside this block, so no value can carry over from another row.
                        if (cursor.moveToFirst()) {
                            PendingBeaconEntity pendingBeacon = null;
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(spatialObjectIndex) || !cursor.isNull(eventIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String spatialObjectText = cursor.isNull(spatialObjectIndex) ? null : cursor.getString(spatialObjectIndex);
                                ISpatialObject spatialObject = dao.sharedHelper.toSpatialObject(spatialObjectText);
                                long eventId = cursor.getLong(eventIdIndex);
                                pendingBeacon = new PendingBeaconEntity(triggerChainId, spatialObject, eventId);
                            }
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(eventIdIndex), null);
                            // Stays null when nothing was loaded for this event id. No fallback
                            // replaces it.
                            BeaconDetectedWithRelationships beaconDetected = (BeaconDetectedWithRelationships) beaconDetectedEvents.e(cursor.getLong(eventIdIndex), null);
                            entry = new PendingBeaconWithRelationships(pendingBeacon, zoneInfo, beaconDetected);
                        }
                        database.setTransactionSuccessful();
                        // Null when the cursor was empty. Otherwise a wrapper whose entity is null
                        // only if all three columns were NULL.
                        return entry;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Serves code 8 with the same columns, eventId keys and null-relation rule as case 7.
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int spatialObjectIndex = w_2.J0(cursor, "spatialObject");
                        int eventIdIndex = w_2.J0(cursor, "eventId");
                        i_2 zoneInfos = new i_2();
                        i_2 beaconDetectedEvents = new i_2();
                        // Every row adds its eventId, even though the mapping below reads only the
                        // first row.
                        while (cursor.moveToNext()) {
                            zoneInfos.h(cursor.getLong(eventIdIndex), null);
                            beaconDetectedEvents.h(cursor.getLong(eventIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        dao.loadZoneInfos(zoneInfos);
                        dao.loadBeaconDetectedEvents(beaconDetectedEvents);
                        // An empty cursor leaves entry null, and the transaction is still marked
                        // successful before the method returns it.
                        if (cursor.moveToFirst()) {
                            PendingBeaconEntity pendingBeacon = null;
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(spatialObjectIndex) || !cursor.isNull(eventIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String spatialObjectText = cursor.isNull(spatialObjectIndex) ? null : cursor.getString(spatialObjectIndex);
                                ISpatialObject spatialObject = dao.sharedHelper.toSpatialObject(spatialObjectText);
                                long eventId = cursor.getLong(eventIdIndex);
                                pendingBeacon = new PendingBeaconEntity(triggerChainId, spatialObject, eventId);
                            }
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(eventIdIndex), null);
                            BeaconDetectedWithRelationships beaconDetected = (BeaconDetectedWithRelationships) beaconDetectedEvents.e(cursor.getLong(eventIdIndex), null);
                            entry = new PendingBeaconWithRelationships(pendingBeacon, zoneInfo, beaconDetected);
                        }
                        database.setTransactionSuccessful();
                        // Reached only after the first row, if any, has been mapped without
                        // throwing.
                        return entry;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Returns the first notification row with all seven relations, built the same way
     * readNotificationList builds each row, or null when the cursor is empty. Code 10 and the
     * default branch, which serves code 13 from call(), run the same steps.
     */
    public final NotificationWithRelationships readTriggerChain() {
        NotificationWithRelationships record = null;
        EventRecordDao dao = this.dao;
        switch (this.queryType) {
            case 10: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                        int installRefIndex = w_2.J0(cursor, "installRef");
                        int projectIdIndex = w_2.J0(cursor, "projectId");
                        int retryCountIndex = w_2.J0(cursor, "retryCount");
                        int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                        int notificationIdIndex = w_2.J0(cursor, "notificationId");
                        // There are three single-value and four list containers, all keyed by
                        // notificationId, as in readNotificationList.
                        i_2 zoneInfos = new i_2();
                        i_2 appInfos = new i_2();
                        i_2 deviceInfos = new i_2();
                        i_2 fenceEnteredEvents = new i_2();
                        i_2 fenceExitedEvents = new i_2();
                        i_2 beaconDetectedEvents = new i_2();
                        i_2 beaconLostEvents = new i_2();
                        // The key pass visits every row, so all notificationIds reach the loaders
                        // before the single first row is mapped.
                        while (cursor.moveToNext()) {
                            zoneInfos.h(cursor.getLong(notificationIdIndex), null);
                            appInfos.h(cursor.getLong(notificationIdIndex), null);
                            deviceInfos.h(cursor.getLong(notificationIdIndex), null);
                            long fenceEnteredKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) fenceEnteredEvents.e(fenceEnteredKey, null)) == null) {
                                fenceEnteredEvents.h(fenceEnteredKey, new ArrayList());
                            }
                            long fenceExitedKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) fenceExitedEvents.e(fenceExitedKey, null)) == null) {
                                fenceExitedEvents.h(fenceExitedKey, new ArrayList());
                            }
                            long beaconDetectedKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) beaconDetectedEvents.e(beaconDetectedKey, null)) == null) {
                                beaconDetectedEvents.h(beaconDetectedKey, new ArrayList());
                            }
                            long beaconLostKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) beaconLostEvents.e(beaconLostKey, null)) == null) {
                                beaconLostEvents.h(beaconLostKey, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        dao.loadZoneInfos(zoneInfos);
                        dao.loadAppInfos(appInfos);
                        dao.loadDeviceInfos(deviceInfos);
                        dao.fillFenceEnteredEvents(fenceEnteredEvents);
                        dao.fillFenceExitedEvents(fenceExitedEvents);
                        dao.fillBeaconDetectedEvents(beaconDetectedEvents);
                        dao.fillBeaconLostEvents(beaconLostEvents);
                        // Only the first row is mapped. Later rows affect nothing but the keys
                        // handed to the loaders.
                        if (cursor.moveToFirst()) {
                            NotificationEventEntity notificationEvent = null;
                            // The entity is built when any of the seven columns is non-NULL.
                            // Otherwise the wrapper still carries its relations with a null event.
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(notificationTypeIndex) || !cursor.isNull(installRefIndex) || !cursor.isNull(projectIdIndex) || !cursor.isNull(retryCountIndex) || !cursor.isNull(submissionTimeIndex) || !cursor.isNull(notificationIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                                dao.pendingLock.getClass();
                                NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                                UUID installRef = UuidConverter.uuidFromString(cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex));
                                UUID projectId = UuidConverter.uuidFromString(cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex));
                                int retryCount = cursor.getInt(retryCountIndex);
                                Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                                dao.instantConverter.getClass();
                                notificationEvent = new NotificationEventEntity(retryCount, notificationType, triggerChainId, installRef, projectId, InstantConverter.fromEpochMillis(submissionMillis));
                                notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                            }
                            // The three single values are read by notificationId and may be null.
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(notificationIdIndex), null);
                            AppInfoEntity appInfo = (AppInfoEntity) appInfos.e(cursor.getLong(notificationIdIndex), null);
                            DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfos.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList fenceEnteredFound = (ArrayList) fenceEnteredEvents.e(cursor.getLong(notificationIdIndex), null);
                            // The ternaries give the same empty-list fallback as the if blocks in
                            // readNotificationList, so all four list fields are non-null.
                            ArrayList fenceEnteredList = fenceEnteredFound == null ? new ArrayList() : fenceEnteredFound;
                            ArrayList fenceExitedFound = (ArrayList) fenceExitedEvents.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList fenceExitedList = fenceExitedFound == null ? new ArrayList() : fenceExitedFound;
                            ArrayList beaconDetectedFound = (ArrayList) beaconDetectedEvents.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList beaconDetectedList = beaconDetectedFound == null ? new ArrayList() : beaconDetectedFound;
                            ArrayList beaconLostFound = (ArrayList) beaconLostEvents.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList beaconLostList = beaconLostFound == null ? new ArrayList() : beaconLostFound;
                            record = new NotificationWithRelationships(notificationEvent, zoneInfo, appInfo, deviceInfo, fenceEnteredList, fenceExitedList, beaconDetectedList, beaconLostList);
                        }
                        database.setTransactionSuccessful();
                        // Null only when the cursor had no rows. The successful mark above is set
                        // in both cases.
                        return record;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Serves code 13 with the same seven relations and fallbacks as case 10.
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int triggerChainIdIndex = w_2.J0(cursor, "triggerChainId");
                        int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                        int installRefIndex = w_2.J0(cursor, "installRef");
                        int projectIdIndex = w_2.J0(cursor, "projectId");
                        int retryCountIndex = w_2.J0(cursor, "retryCount");
                        int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                        int notificationIdIndex = w_2.J0(cursor, "notificationId");
                        i_2 zoneInfos = new i_2();
                        i_2 appInfos = new i_2();
                        i_2 deviceInfos = new i_2();
                        i_2 fenceEnteredEvents = new i_2();
                        i_2 fenceExitedEvents = new i_2();
                        i_2 beaconDetectedEvents = new i_2();
                        i_2 beaconLostEvents = new i_2();
                        // One null placeholder per single-value relation, and a new list per list
                        // relation the first time each notificationId appears.
                        while (cursor.moveToNext()) {
                            zoneInfos.h(cursor.getLong(notificationIdIndex), null);
                            appInfos.h(cursor.getLong(notificationIdIndex), null);
                            deviceInfos.h(cursor.getLong(notificationIdIndex), null);
                            long fenceEnteredKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) fenceEnteredEvents.e(fenceEnteredKey, null)) == null) {
                                fenceEnteredEvents.h(fenceEnteredKey, new ArrayList());
                            }
                            long fenceExitedKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) fenceExitedEvents.e(fenceExitedKey, null)) == null) {
                                fenceExitedEvents.h(fenceExitedKey, new ArrayList());
                            }
                            long beaconDetectedKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) beaconDetectedEvents.e(beaconDetectedKey, null)) == null) {
                                beaconDetectedEvents.h(beaconDetectedKey, new ArrayList());
                            }
                            long beaconLostKey = cursor.getLong(notificationIdIndex);
                            if (((ArrayList) beaconLostEvents.e(beaconLostKey, null)) == null) {
                                beaconLostEvents.h(beaconLostKey, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        dao.loadZoneInfos(zoneInfos);
                        dao.loadAppInfos(appInfos);
                        dao.loadDeviceInfos(deviceInfos);
                        dao.fillFenceEnteredEvents(fenceEnteredEvents);
                        dao.fillFenceExitedEvents(fenceExitedEvents);
                        dao.fillBeaconDetectedEvents(beaconDetectedEvents);
                        dao.fillBeaconLostEvents(beaconLostEvents);
                        // An empty cursor skips mapping, and record stays null.
                        if (cursor.moveToFirst()) {
                            NotificationEventEntity notificationEvent = null;
                            if (!cursor.isNull(triggerChainIdIndex) || !cursor.isNull(notificationTypeIndex) || !cursor.isNull(installRefIndex) || !cursor.isNull(projectIdIndex) || !cursor.isNull(retryCountIndex) || !cursor.isNull(submissionTimeIndex) || !cursor.isNull(notificationIdIndex)) {
                                String triggerChainIdText = cursor.isNull(triggerChainIdIndex) ? null : cursor.getString(triggerChainIdIndex);
                                dao.uuidConverter.getClass();
                                UUID triggerChainId = UuidConverter.uuidFromString(triggerChainIdText);
                                String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                                dao.pendingLock.getClass();
                                NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                                UUID installRef = UuidConverter.uuidFromString(cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex));
                                UUID projectId = UuidConverter.uuidFromString(cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex));
                                int retryCount = cursor.getInt(retryCountIndex);
                                Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                                dao.instantConverter.getClass();
                                Instant submissionTime = InstantConverter.fromEpochMillis(submissionMillis);
                                notificationEvent = new NotificationEventEntity(retryCount, notificationType, triggerChainId, installRef, projectId, submissionTime);
                                notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                            }
                            ZoneInfoEntity zoneInfo = (ZoneInfoEntity) zoneInfos.e(cursor.getLong(notificationIdIndex), null);
                            AppInfoEntity appInfo = (AppInfoEntity) appInfos.e(cursor.getLong(notificationIdIndex), null);
                            DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfos.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList fenceEnteredFound = (ArrayList) fenceEnteredEvents.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList fenceEnteredList = fenceEnteredFound == null ? new ArrayList() : fenceEnteredFound;
                            ArrayList fenceExitedFound = (ArrayList) fenceExitedEvents.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList fenceExitedList = fenceExitedFound == null ? new ArrayList() : fenceExitedFound;
                            ArrayList beaconDetectedFound = (ArrayList) beaconDetectedEvents.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList beaconDetectedList = beaconDetectedFound == null ? new ArrayList() : beaconDetectedFound;
                            ArrayList beaconLostFound = (ArrayList) beaconLostEvents.e(cursor.getLong(notificationIdIndex), null);
                            ArrayList beaconLostList = beaconLostFound == null ? new ArrayList() : beaconLostFound;
                            // The event, three single relations and four non-null lists go into
                            // the wrapper in the same order as in case 10.
                            record = new NotificationWithRelationships(notificationEvent, zoneInfo, appInfo, deviceInfo, fenceEnteredList, fenceExitedList, beaconDetectedList, beaconLostList);
                        }
                        database.setTransactionSuccessful();
                        // Returned after the transaction is marked successful. The cursor and
                        // query are cleaned up in the finally blocks.
                        return record;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Returns the first lifecycle notification row with its app info, device info and lifecycle
     * event record, or null for an empty cursor. Code 12 and the default branch, which serves code
     * 14 from call(), run the same steps that readLifecycleNotificationList applies to each row.
     */
    public final LifecycleNotificationWithRelationships readNotificationRecord() {
        LifecycleNotificationWithRelationships record = null;
        EventRecordDao dao = this.dao;
        switch (this.queryType) {
            case 12: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                        int installRefIndex = w_2.J0(cursor, "installRef");
                        int projectIdIndex = w_2.J0(cursor, "projectId");
                        int retryCountIndex = w_2.J0(cursor, "retryCount");
                        int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                        int lifecycleIdIndex = w_2.J0(cursor, "lifecycleId");
                        int notificationIdIndex = w_2.J0(cursor, "notificationId");
                        // All three relations are single values keyed by notificationId, so they
                        // take null placeholders only.
                        i_2 appInfos = new i_2();
                        i_2 deviceInfos = new i_2();
                        i_2 lifecycleEvents = new i_2();
                        // Every row's id is collected even though only the first row is returned.
                        while (cursor.moveToNext()) {
                            appInfos.h(cursor.getLong(notificationIdIndex), null);
                            deviceInfos.h(cursor.getLong(notificationIdIndex), null);
                            lifecycleEvents.h(cursor.getLong(notificationIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        dao.loadAppInfos(appInfos);
                        dao.loadDeviceInfos(deviceInfos);
                        dao.loadLifecycleEvents(lifecycleEvents);
                        // After the rewind, moveToFirst picks the single row to map. On an empty
                        // cursor the method returns null with the transaction still marked
                        // successful.
                        if (cursor.moveToFirst()) {
                            LifecycleNotificationEventEntity notificationEvent = null;
                            if (!cursor.isNull(notificationTypeIndex) || !cursor.isNull(installRefIndex) || !cursor.isNull(projectIdIndex) || !cursor.isNull(retryCountIndex) || !cursor.isNull(submissionTimeIndex) || !cursor.isNull(lifecycleIdIndex) || !cursor.isNull(notificationIdIndex)) {
                                String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                                dao.pendingLock.getClass();
                                NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                                String installRefText = cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex);
                                UuidConverter uuidConverter = dao.uuidConverter;
                                uuidConverter.getClass();
                                UUID installRef = UuidConverter.uuidFromString(installRefText);
                                UUID projectId = UuidConverter.uuidFromString(cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex));
                                int retryCount = cursor.getInt(retryCountIndex);
                                Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                                dao.instantConverter.getClass();
                                Instant submissionTime = InstantConverter.fromEpochMillis(submissionMillis);
                                // lifecycleId is converted inline with the same null-for-NULL rule
                                // as installRef and projectId.
                                UUID lifecycleId = UuidConverter.uuidFromString(cursor.isNull(lifecycleIdIndex) ? null : cursor.getString(lifecycleIdIndex));
                                notificationEvent = new LifecycleNotificationEventEntity(retryCount, notificationType, installRef, projectId, lifecycleId, submissionTime);
                                notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                            }
                            // Each of the three relations is read by the first row's
                            // notificationId and may be null. None has a fallback.
                            AppInfoEntity appInfo = (AppInfoEntity) appInfos.e(cursor.getLong(notificationIdIndex), null);
                            DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfos.e(cursor.getLong(notificationIdIndex), null);
                            LifecycleEventWithRelationships lifecycleEvent = (LifecycleEventWithRelationships) lifecycleEvents.e(cursor.getLong(notificationIdIndex), null);
                            // The wrapper is returned even when the event is null because all
                            // seven columns were NULL.
                            record = new LifecycleNotificationWithRelationships(notificationEvent, appInfo, deviceInfo, lifecycleEvent);
                        }
                        database.setTransactionSuccessful();
                        // Null only when the cursor had no rows.
                        return record;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Serves code 14 with the same columns, keys and null rules as case 12.
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    RoomQuery query = this.query;
                    Cursor cursor = e0_2.X0(database, query, true);
                    try {
                        int notificationTypeIndex = w_2.J0(cursor, "notificationType");
                        int installRefIndex = w_2.J0(cursor, "installRef");
                        int projectIdIndex = w_2.J0(cursor, "projectId");
                        int retryCountIndex = w_2.J0(cursor, "retryCount");
                        int submissionTimeIndex = w_2.J0(cursor, "submissionTime");
                        int lifecycleIdIndex = w_2.J0(cursor, "lifecycleId");
                        int notificationIdIndex = w_2.J0(cursor, "notificationId");
                        i_2 appInfos = new i_2();
                        i_2 deviceInfos = new i_2();
                        i_2 lifecycleEvents = new i_2();
                        // Repeated ids rewrite the same null placeholder, leaving one key per
                        // distinct notificationId.
                        while (cursor.moveToNext()) {
                            appInfos.h(cursor.getLong(notificationIdIndex), null);
                            deviceInfos.h(cursor.getLong(notificationIdIndex), null);
                            lifecycleEvents.h(cursor.getLong(notificationIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        dao.loadAppInfos(appInfos);
                        dao.loadDeviceInfos(deviceInfos);
                        dao.loadLifecycleEvents(lifecycleEvents);
                        // An empty cursor skips this block, and the initial null is returned.
                        if (cursor.moveToFirst()) {
                            LifecycleNotificationEventEntity notificationEvent = null;
                            if (!cursor.isNull(notificationTypeIndex) || !cursor.isNull(installRefIndex) || !cursor.isNull(projectIdIndex) || !cursor.isNull(retryCountIndex) || !cursor.isNull(submissionTimeIndex) || !cursor.isNull(lifecycleIdIndex) || !cursor.isNull(notificationIdIndex)) {
                                String notificationTypeName = cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex);
                                dao.pendingLock.getClass();
                                NotificationType notificationType = NotificationTypeConverter.fromName(notificationTypeName);
                                String installRefText = cursor.isNull(installRefIndex) ? null : cursor.getString(installRefIndex);
                                UuidConverter uuidConverter = dao.uuidConverter;
                                uuidConverter.getClass();
                                UUID installRef = UuidConverter.uuidFromString(installRefText);
                                UUID projectId = UuidConverter.uuidFromString(cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex));
                                int retryCount = cursor.getInt(retryCountIndex);
                                Long submissionMillis = cursor.isNull(submissionTimeIndex) ? null : Long.valueOf(cursor.getLong(submissionTimeIndex));
                                dao.instantConverter.getClass();
                                Instant submissionTime = InstantConverter.fromEpochMillis(submissionMillis);
                                UUID lifecycleId = UuidConverter.uuidFromString(cursor.isNull(lifecycleIdIndex) ? null : cursor.getString(lifecycleIdIndex));
                                // The constructor order is retryCount, type, installRef,
                                // projectId, lifecycleId, submissionTime, and the row id goes into
                                // sequence afterwards.
                                notificationEvent = new LifecycleNotificationEventEntity(retryCount, notificationType, installRef, projectId, lifecycleId, submissionTime);
                                notificationEvent.sequence = cursor.getLong(notificationIdIndex);
                            }
                            AppInfoEntity appInfo = (AppInfoEntity) appInfos.e(cursor.getLong(notificationIdIndex), null);
                            DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfos.e(cursor.getLong(notificationIdIndex), null);
                            LifecycleEventWithRelationships lifecycleEvent = (LifecycleEventWithRelationships) lifecycleEvents.e(cursor.getLong(notificationIdIndex), null);
                            // Relations may be null, and the wrapper is built from the first row
                            // only.
                            record = new LifecycleNotificationWithRelationships(notificationEvent, appInfo, deviceInfo, lifecycleEvent);
                        }
                        database.setTransactionSuccessful();
                        // Reached only after the first row, if any, has been mapped without an
                        // exception.
                        return record;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // Ends the transaction on every path. It commits only when
                    // setTransactionSuccessful was reached above.
                    database.endTransaction();
                }
            }
        }
    }
}
