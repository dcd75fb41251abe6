/*
 * Room insertion adapter for event_lifecycle. bind fills five placeholders from a
 * LifecycleEventEntity: the event type as its toString text, the notification id, the event time
 * as epoch millis via InstantConverter, the local time string and triggerId. The getClass calls on
 * the DAO's converters touch those fields but use none of their results.
 */
package app.persistence;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.events.LifecycleEventEntity;
import com.google.android.play.core.assetpacks.z0_2;
import androidx.room.RoomDatabase;

public final class LifecycleEventInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final EventRecordDao database;

    public LifecycleEventInsertAdapter(EventRecordDao database, RoomDatabase roomDatabase) {
        super(roomDatabase);

        this.database = database;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `event_lifecycle` (`eventType`,`correspondingNotificationId`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LifecycleEventEntity eventTypeEntity = (LifecycleEventEntity) entity;

        EventRecordDao dao = this.database;

        dao.triggerTypeConverter.getClass();

        Enum type = eventTypeEntity.eventType;
        z0_2.r("type", type);
        // The enum's toString is what gets stored, and LifecycleEventQuery reads it back with
        // valueOf, so the two must agree for a row to load.
        String typeValue = type.toString();

        if (typeValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeValue);
        }

        statement.bindLong(2, eventTypeEntity.correspondingNotificationId);

        dao.instantConverter.getClass();

        Long epochMillis = InstantConverter.toEpochMillis(eventTypeEntity.eventTime);
        // A null eventTime, or any instant that toEpochMillis maps to null, is stored as SQL NULL.
        if (epochMillis == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, epochMillis);
        }

        String localEventTime = eventTypeEntity.localEventTime;
        if (localEventTime == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, localEventTime);
        }

        // triggerId is bound as given, with no nullif, so a value of 0 is written as 0.
        statement.bindLong(5, eventTypeEntity.triggerId);
    }
}
