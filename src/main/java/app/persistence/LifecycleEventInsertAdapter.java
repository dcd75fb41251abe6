package app.persistence;

import db.sqlite.g_2;
import app.events.LifecycleEventEntity;
import app.ui.support.AppHelper;
import com.google.android.play.core.assetpacks.z0_2;
import app.runtime.m0_2;
import app.runtime.n_2;

public final class LifecycleEventInsertAdapter extends n_2 {
    public final EventRecordDao database;

    public LifecycleEventInsertAdapter(EventRecordDao database, m0_2 roomDatabase) {
        super(roomDatabase);

        this.database = database;
    }

    @Override
    public final String b() {
        // d() binds the five placeholders in column order. triggerId is bound as given, with no
        // nullif, and a conflict aborts the statement.
        return "INSERT OR ABORT INTO `event_lifecycle` (`eventType`,`correspondingNotificationId`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(g_2 statement, Object entity) {
        LifecycleEventEntity eventTypeEntity = (LifecycleEventEntity) entity;

        EventRecordDao dao = this.database;

        dao.triggerTypeConverter.getClass();

        Enum type = eventTypeEntity.eventType;
        z0_2.r("type", type);
        // The type is stored as its toString() text and read back through
        // TriggerEvent.Type.valueOf, so toString must return the constant's name.
        String typeValue = type.toString();

        if (typeValue == null) {
            statement.Y(1);
        } else {
            statement.I(1, typeValue);
        }

        statement.k0(eventTypeEntity.correspondingNotificationId, 2);

        dao.instantConverter.getClass();

        Long epochMillis = AppHelper.toEpochMillis(eventTypeEntity.eventTime);
        // A null from toEpochMillis writes SQL NULL at position 3. Otherwise the millisecond value
        // is bound.
        if (epochMillis == null) {
            statement.Y(3);
        } else {
            statement.k0(epochMillis, 3);
        }

        String localEventTime = eventTypeEntity.localEventTime;
        if (localEventTime == null) {
            statement.Y(4);
        } else {
            statement.I(4, localEventTime);
        }

        statement.k0(eventTypeEntity.triggerId, 5);
    }
}
