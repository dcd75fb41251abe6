/*
 * Runs a prepared RoomSQLiteQuery inside a transaction and turns its rows into an ArrayList of
 * LifecycleEventWithRelationships, one per row. The cursor is read twice. First, every triggerId
 * goes into appStateColl, which is then passed once to dao.loadAppStates. Then each row becomes a
 * LifecycleEventEntity paired with whatever appStateColl.e returns for its triggerId. The inner
 * finally closes the cursor and releases the query; the outer one always ends the transaction.
 */
package app.persistence;

import android.database.Cursor;
import app.events.AppStateEntity;
import app.events.LifecycleEventEntity;
import app.events.LifecycleEventWithRelationships;
import au.com.melmeren.point.model.TriggerEvent;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlinx.coroutines.e0_2;
import org.threeten.bp.Instant;
import r.i_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LifecycleEventQuery implements Callable {
    public final EventRecordDao database;
    public final RoomSQLiteQuery query;

    public LifecycleEventQuery(EventRecordDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList returnValue;
        int eventTypeInd;
        int correspondingNotificationIdInd;
        int eventTimeInd;
        int localEventTimeInd;
        int triggerIdInd;
        EventRecordDao dao = database;

        RoomDatabase roomDatabase = dao.database;

        roomDatabase.beginTransaction();

        try {
            Cursor results = e0_2.X0(roomDatabase, query, true);

            try {
                eventTypeInd = w_2.J0(results, "eventType");
                correspondingNotificationIdInd = w_2.J0(results, "correspondingNotificationId");
                eventTimeInd = w_2.J0(results, "eventTime");
                localEventTimeInd = w_2.J0(results, "localEventTime");
                triggerIdInd = w_2.J0(results, "triggerId");

                i_2 appStateColl = new i_2();

                // The first pass only gathers keys, each entered with a null value, so a single
                // loadAppStates call covers every row.
                while (results.moveToNext()) {
                    long key = results.getLong(triggerIdInd);
                    appStateColl.h(key, null);
                }

                // Rewinds to before the first row. The first loop left the cursor past the last
                // row, so without this the second loop would add nothing.
                results.moveToPosition(-1);

                dao.loadAppStates(appStateColl);

                returnValue = new ArrayList(results.getCount());

                while (results.moveToNext()) {
                    LifecycleEventEntity itemLifecycleEventEntity;

                    // A row becomes an entity if any of its five columns is non-null. A row with
                    // all five null still adds an element, holding a null entity.
                    if (!results.isNull(eventTypeInd)
                            || !results.isNull(correspondingNotificationIdInd)
                            || !results.isNull(eventTimeInd)
                            || !results.isNull(localEventTimeInd)
                            || !results.isNull(triggerIdInd)) {
                        String value = results.isNull(eventTypeInd) ? null : results.getString(eventTypeInd);

                        dao.triggerTypeConverter.getClass();

                        z0_2.r("value", value);
                        // A stored name that matches no TriggerEvent.Type constant makes valueOf
                        // throw, which ends call() before the transaction is marked successful.
                        TriggerEvent.Type enumVal = TriggerEvent.Type.valueOf(value);

                        long correspondingNotificationId = results.getLong(correspondingNotificationIdInd);
                        Long timestamp2 = results.isNull(eventTimeInd) ? null : results.getLong(eventTimeInd);

                        dao.instantConverter.getClass();

                        Instant instant = InstantConverter.fromEpochMillis(timestamp2);
                        String string = results.isNull(localEventTimeInd) ? null : results.getString(localEventTimeInd);

                        long rowId = results.getLong(triggerIdInd);

                        itemLifecycleEventEntity = new LifecycleEventEntity(enumVal, correspondingNotificationId, instant, string, rowId);
                    } else {
                        itemLifecycleEventEntity = null;
                    }

                    returnValue.add(new LifecycleEventWithRelationships(
                            itemLifecycleEventEntity,
                            (AppStateEntity) appStateColl.e(results.getLong(triggerIdInd), null)
                    ));
                }

                roomDatabase.setTransactionSuccessful();
            } finally {
                results.close();
                // Once released, the query must not be used again, so a second call() on the same
                // instance would run a released query.
                query.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }

        return returnValue;
    }
}
