package app.persistence;

import app.events.LifecycleNotificationEventEntity;
import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

/**
 * Runs one write on database, picked by kind. call() sends kinds 0 and 1 to execute(). Any other
 * kind, negative included, takes the default branch and returns the long from entityInsertAdapter.
 */
public final class InsertOrCountTask implements Callable {
    public final int kind;
    public final EventRecordDao database;
    public final LifecycleNotificationEventEntity entity;

    public InsertOrCountTask(EventRecordDao database, LifecycleNotificationEventEntity entity, int kind) {
        this.kind = kind;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return execute();
            case 1:
                return execute();
            default:
                EventRecordDao database = this.database;
                RoomDatabase roomDatabase = database.database;

                roomDatabase.beginTransaction();

                try {
                    long id = database.entityInsertAdapter.insertAndReturnId(entity);
                    // Reached only when insertAndReturnId returns normally; endTransaction in finally runs whether or
                    // not it threw.
                    roomDatabase.setTransactionSuccessful();
                    return id;
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }

    /**
     * Kind 0 uses entityReader2. Every other kind only opens and commits a transaction: nothing
     * creates this task, and its kind-1 adapter call named an adapter EventRecordDao lacks. Always
     * returns Unit.INSTANCE.
     */
    public final Unit execute() {
        Unit unit = Unit.INSTANCE;

        int kind = this.kind;
        switch (kind) {
            case 0: {
                EventRecordDao dao = this.database;

                RoomDatabase roomDatabase = dao.database;

                roomDatabase.beginTransaction();

                try {
                    dao.entityReader2.handle(entity);

                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            default: {
                EventRecordDao dao = this.database;

                RoomDatabase roomDatabase = dao.database;

                roomDatabase.beginTransaction();

                try {
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
        }
    }
}
