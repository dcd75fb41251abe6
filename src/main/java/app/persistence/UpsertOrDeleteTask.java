/*
 * Runs one write for an AppInfoEntity in a transaction on the EventRecordDao's Room database and
 * returns Unit.INSTANCE whichever branch runs. Kind 0 inserts through triggerLoader; any other
 * kind, negative included, passes the entity to entityReader5.handle. An exception from either
 * write skips the commit mark, so endTransaction rolls the write back and the exception leaves
 * call().
 */
package app.persistence;

import app.events.AppInfoEntity;
import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public final class UpsertOrDeleteTask implements Callable {
    public final int kind;
    public final EventRecordDao database;
    public final AppInfoEntity entity;

    /**
     * No argument is checked here. A null database surfaces as a NullPointerException only when
     * execute() reads its database field.
     */
    public UpsertOrDeleteTask(EventRecordDao database, AppInfoEntity entity, int kind) {
        this.kind = kind;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Always delegates to execute(), so the result is always Unit.INSTANCE.
        return execute();
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;

        int kind = this.kind;
        switch (kind) {
            case 0: {
                EventRecordDao dao2 = this.database;

                RoomDatabase roomDatabase2 = dao2.database;

                roomDatabase2.beginTransaction();

                try {
                    dao2.triggerLoader.insert(entity);

                    // Reached only when the write returns normally; endTransaction in finally runs either
                    // way.
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                return unit;
            }
            // Any value other than 0 lands here, for example 1 or -1.
            default: {
                EventRecordDao dao1 = this.database;

                RoomDatabase roomDatabase = dao1.database;

                roomDatabase.beginTransaction();

                try {
                    dao1.entityReader5.handle(entity);

                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
        }
    }
}
