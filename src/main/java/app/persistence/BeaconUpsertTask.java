package app.persistence;

import app.events.ZoneInfoEntity;
import app.result2.t_2;
import java.util.concurrent.Callable;
import app.runtime.m0_2;

public final class BeaconUpsertTask implements Callable {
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
        // Always delegates to execute(), so the result is always t_2.a.
        return execute();
    }

    /**
     * Kind 0 calls h on triggerEventLoader. Any other kind, negative included, calls e on
     * entityReader4.
     */
    public final t_2 execute() {
        t_2 unit = t_2.a;

        int kind = this.kind;
        switch (kind) {
            case 0: {
                EventRecordDao dao1 = this.database;

                m0_2 roomDatabase1 = dao1.database;

                roomDatabase1.c();

                try {
                    dao1.triggerEventLoader.h(entity);

                    // Reached only when the write returns normally; k() in finally runs either
                    // way.
                    roomDatabase1.o();
                } finally {
                    roomDatabase1.k();
                }
                return unit;
            }
            default: {
                EventRecordDao dao = this.database;

                m0_2 roomDatabase = dao.database;

                roomDatabase.c();

                try {
                    dao.entityReader4.e(entity);

                    roomDatabase.o();
                } finally {
                    roomDatabase.k();
                }
                return unit;
            }
        }
    }
}
