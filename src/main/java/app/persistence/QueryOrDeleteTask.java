package app.persistence;

import app.events.LifecycleEventEntity;
import app.result2.t_2;
import java.util.concurrent.Callable;
import app.runtime.m0_2;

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
        // Kind 0 always leaves here, by return or by exception. Only other kinds reach the second
        // switch.
        switch (kind) {
            case 0:
                EventRecordDao dao4 = this.database;

                m0_2 roomDatabase2 = dao4.database;

                roomDatabase2.c();

                try {
                    long id = dao4.triggerIdLoader.i(entity);
                    roomDatabase2.o();
                    return id;
                } finally {
                    roomDatabase2.k();
                }
            default:
                break;
        }

        // case 0 shares the default body but is never reached through it. The break inside try
        // runs finally first, then falls through to return t_2.a.
        switch (kind) {
            case 0:
            default:
                EventRecordDao dao1 = this.database;

                m0_2 roomDatabase = dao1.database;

                roomDatabase.c();

                try {
                    dao1.fenceEnteredLoader.e(entity);

                    roomDatabase.o();

                    break;
                } finally {
                    roomDatabase.k();
                }
        }

        return t_2.a;
    }
}
