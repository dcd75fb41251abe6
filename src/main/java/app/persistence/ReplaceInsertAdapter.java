package app.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * INSERT OR REPLACE counterparts of two of the DAO's insert adapters: kind 0 writes
 * notification_event_entity rows, any other kind event_lifecycle rows. The columns and bindings are
 * those of the INSERT OR ABORT adapter for the same table.
 */
public final class ReplaceInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final EventRecordDao database;

    public ReplaceInsertAdapter(EventRecordDao database, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `notification_event_entity` (`triggerChainId`,`notificationType`,`installRef`,`projectId`,`retryCount`,`submissionTime`,`notificationId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
        }
        return "INSERT OR REPLACE INTO `event_lifecycle` (`eventType`,`correspondingNotificationId`,`eventTime`,`localEventTime`,`triggerId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            database.appInfoLoader.bind(statement, entity);
        } else {
            database.fenceEnteredLoader.bind(statement, entity);
        }
    }
}
