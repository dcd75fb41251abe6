package app.persistence;

import app.events.AppInfoEntity;
import app.result2.t_2;
import java.util.concurrent.Callable;
import app.runtime.m0_2;

public final class UpsertOrDeleteTask implements Callable {
    public final int kind;
    public final EventRecordDao database;
    public final AppInfoEntity entity;

    public UpsertOrDeleteTask(EventRecordDao database, AppInfoEntity entity, int kind) {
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
     * Kind 0 calls h on triggerLoader. Any other kind, negative included, calls e on
     * entityReader5.
     */
    public final t_2 execute() {
        t_2 unit = t_2.a;

        int kind = this.kind;
        switch (kind) {
            case 0: {
                EventRecordDao dao2 = this.database;

                m0_2 roomDatabase2 = dao2.database;

                roomDatabase2.c();

                try {
                    dao2.triggerLoader.h(entity);

                    // Reached only when the write returns normally; k() in finally runs either
                    // way.
                    roomDatabase2.o();
                } finally {
                    roomDatabase2.k();
                }
                return unit;
            }
            default: {
                EventRecordDao dao1 = this.database;

                m0_2 roomDatabase = dao1.database;

                roomDatabase.c();

                try {
                    dao1.entityReader5.e(entity);

                    roomDatabase.o();
                } finally {
                    roomDatabase.k();
                }
                return unit;
            }
        }
    }
}
