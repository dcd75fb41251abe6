/*
 * Applies one write for a DeviceInfoEntity to the EventRecordDao's Room database in its own
 * transaction. The branch is fixed by kind at construction, and the result is always
 * Unit.INSTANCE. Each branch opens the transaction before the write and closes it in finally, so a
 * write that throws is rolled back and its exception passes out through execute() and call().
 */
package app.persistence;

import app.events.DeviceInfoEntity;
import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public final class UpsertTask implements Callable {
    /**
     * Only 0 is singled out; 1, 7 or -3 all take the same entityReader6 branch.
     */
    public final int kind;
    public final EventRecordDao database;
    public final DeviceInfoEntity entity;

    /**
     * The constructor stores its arguments without checks. A null database fails only later, when
     * execute() reads its database field.
     */
    public UpsertTask(EventRecordDao database, DeviceInfoEntity entity, int kind) {
        this.kind = kind;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Always delegates to execute(), so the result is always Unit.INSTANCE.
        return execute();
    }

    /**
     * Kind 0 inserts through eventQueryFactory. Any other kind, negative included, deletes through
     * entityReader6.
     */
    public final Unit execute() {
        Unit unit = Unit.INSTANCE;

        int kind = this.kind;
        switch (kind) {
            case 0: {
                EventRecordDao dao1 = this.database;

                RoomDatabase roomDatabase1 = dao1.database;

                roomDatabase1.beginTransaction();

                try {
                    dao1.eventQueryFactory.insert(entity);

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
                    dao.entityReader6.handle(entity);

                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
        }
    }
}
