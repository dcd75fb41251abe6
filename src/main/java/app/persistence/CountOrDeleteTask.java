package app.persistence;

import app.events.PendingFenceEntity;
import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public final class CountOrDeleteTask implements Callable {
    public final int kind;
    public final EventRecordDao database;
    public final PendingFenceEntity entity;

    public CountOrDeleteTask(EventRecordDao database, PendingFenceEntity entity, int kind) {
        this.kind = kind;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Kind 0 returns the long from locationLoader or throws, so it never reaches the second
        // switch.
        switch (kind) {
            case 0:
                EventRecordDao dao1 = this.database;

                RoomDatabase roomDatabase1 = dao1.database;

                roomDatabase1.beginTransaction();

                try {
                    long id = dao1.locationLoader.insertAndReturnId(entity);
                    roomDatabase1.setTransactionSuccessful();
                    return id;
                } finally {
                    roomDatabase1.endTransaction();
                }
            default:
                break;
        }

        // Every kind other than 0 lands here and runs entityReader0. The return inside try still
        // runs finally before the value leaves.
        switch (kind) {
            case 0:
            default:
                EventRecordDao dao = this.database;

                RoomDatabase roomDatabase = dao.database;

                roomDatabase.beginTransaction();

                try {
                    dao.entityReader0.handle(entity);

                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }
}
