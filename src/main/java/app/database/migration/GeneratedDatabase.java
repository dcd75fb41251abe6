package app.database.migration;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * What DatabaseOpenDelegate needs of the generated databases it opens: their callbacks, and the
 * open database handed over to Room's invalidation tracker.
 */
public interface GeneratedDatabase {
    List<? extends RoomDatabase.Callback> getCallbacks();

    void setDatabase(SupportSQLiteDatabase database);

    void onDatabaseOpened(SupportSQLiteDatabase database);
}
