package app.shoppinglist.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import daosupport.RoomAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CnCLocationDaoImpl {
    public final RoomDatabase database;
    public final RoomAdapter deleteAdapter;
    public final DeactivateCnCLocationQuery deactivateQuery;

    public CnCLocationDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        deleteAdapter = new RoomAdapter(this, roomDatabase, 7);
        deactivateQuery = new DeactivateCnCLocationQuery(roomDatabase);
        new AtomicBoolean(false);
    }

    /**
     * Marks every active location inactive in one transaction. It is traced as a child span only
     * when a Sentry span is already active.
     */
    public final void deactivateAllLocations() {
        ISpan iSpan;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db", "com.dorredor.android.core_persistance.db.dao.CnCLocationDao");
        } else {
            iSpan = null;
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        DeactivateCnCLocationQuery deactivateCnCLocationQuery = this.deactivateQuery;
        // The shared statement is acquired once and released in finally, so the next caller can
        // reuse it even after a failure.
        SupportSQLiteStatement qmAcquire = deactivateCnCLocationQuery.acquire();
        roomDatabase.beginTransaction();
        try {
            qmAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            throw e;
        } finally {
            // If setTransactionSuccessful has not run, ending the transaction rolls the update
            // back.
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
            deactivateCnCLocationQuery.release(qmAcquire);
        }
    }
}
