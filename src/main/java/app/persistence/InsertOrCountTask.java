package app.persistence;

import app.events.LifecycleNotificationEventEntity;
import app.result2.t_2;
import java.util.concurrent.Callable;
import app.runtime.m0_2;

/**
 * Runs one write on database, picked by kind. call() sends kinds 0 and 1 to execute(). Any other
 * kind, negative included, takes the default branch and returns the long from deviceInfoLoader.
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
                m0_2 roomDatabase = database.database;

                roomDatabase.c();

                try {
                    long id = database.deviceInfoLoader.i(entity);
                    // Reached only when i(entity) returns normally; k() in finally runs whether or
                    // not it threw.
                    roomDatabase.o();
                    return id;
                } finally {
                    roomDatabase.k();
                }
        }
    }

    /**
     * Kind 0 uses entityReader2. Every other kind, including 2 when execute() is called directly,
     * uses lifecycleNotificationDeleter. Always returns t_2.a.
     */
    public final t_2 execute() {
        t_2 unit = t_2.a;

        int kind = this.kind;
        switch (kind) {
            case 0: {
                EventRecordDao dao = this.database;

                m0_2 roomDatabase = dao.database;

                roomDatabase.c();

                try {
                    dao.entityReader2.e(entity);

                    roomDatabase.o();
                } finally {
                    roomDatabase.k();
                }
                return unit;
            }
            default: {
                EventRecordDao dao = this.database;

                m0_2 roomDatabase = dao.database;

                roomDatabase.c();

                try {
                    dao.lifecycleNotificationDeleter.e(entity);

                    roomDatabase.o();
                } finally {
                    roomDatabase.k();
                }
                return unit;
            }
        }
    }
}
