/*
 * Runs one write for a ZoneInfoEntity in a transaction on the EventRecordDao's Room database, with
 * the branch chosen by kind. Kind 0 inserts through triggerEventLoader, and any other kind passes
 * the entity to entityReader4.handle. An exception from either write skips
 * setTransactionSuccessful, so endTransaction rolls the write back and the exception propagates
 * out of call().
 */
package app.persistence;

import app.events.ZoneInfoEntity;
import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public final class BeaconUpsertTask implements Callable {
    /**
     * Selects the branch in execute(). Only 0 is singled out; 1, 5 or -1 all take the
     * entityReader4 branch.
     */
    public final int kind;
    public final EventRecordDao database;
    public final ZoneInfoEntity entity;

    public BeaconUpsertTask(EventRecordDao database, ZoneInfoEntity entity, int kind) {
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
                EventRecordDao dao1 = this.database;

                RoomDatabase roomDatabase1 = dao1.database;

                roomDatabase1.beginTransaction();

                try {
                    dao1.triggerEventLoader.insert(entity);

                    // Reached only when the write returns normally; endTransaction in finally runs either
                    // way.
                    roomDatabase1.setTransactionSuccessful();
                } finally {
                    roomDatabase1.endTransaction();
                }
                return unit;
            }
            default: {
                EventRecordDao dao = this.database;

                RoomDatabase roomDatabase = dao.database;

                roomDatabase.beginTransaction();

                try {
                    dao.entityReader4.handle(entity);

                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
        }
    }
}
