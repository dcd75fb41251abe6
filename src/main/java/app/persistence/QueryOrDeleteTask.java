/*
 * Runs one write for a LifecycleEventEntity in a Room transaction, chosen by kind. Kind 0 inserts
 * through triggerIdLoader and returns the new row id as a boxed Long. Any other kind passes the
 * entity to fenceEnteredLoader.insert and returns Unit.INSTANCE. Each path marks the transaction
 * successful only after the write returns, and ends it in finally whether or not the write threw.
 */
package app.persistence;

import app.events.LifecycleEventEntity;
import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public final class QueryOrDeleteTask implements Callable {
    public final int kind;
    public final EventRecordDao database;
    public final LifecycleEventEntity entity;

    public QueryOrDeleteTask(EventRecordDao database, LifecycleEventEntity entity, int kind) {
        this.kind = kind;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Kind 0 leaves the method inside this switch, either by its return or by an exception;
        // every other value breaks out to the second switch.
        switch (kind) {
            case 0:
                EventRecordDao dao4 = this.database;

                RoomDatabase roomDatabase2 = dao4.database;

                roomDatabase2.beginTransaction();

                try {
                    long id = dao4.triggerIdLoader.insertAndReturnId(entity);
                    roomDatabase2.setTransactionSuccessful();
                    return id;
                } finally {
                    roomDatabase2.endTransaction();
                }
            default:
                break;
        }

        // case 0 shares the default body but is never reached through it. The break inside try
        // runs finally first, then falls through to return Unit.INSTANCE.
        switch (kind) {
            case 0:
            default:
                EventRecordDao dao1 = this.database;

                RoomDatabase roomDatabase = dao1.database;

                roomDatabase.beginTransaction();

                try {
                    dao1.fenceEnteredLoader.insert(entity);

                    roomDatabase.setTransactionSuccessful();

                    break;
                } finally {
                    roomDatabase.endTransaction();
                }
        }

        return Unit.INSTANCE;
    }
}
