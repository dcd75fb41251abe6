/*
 * Room database for the SDK's event and notification tables, exposed as one lazily built instance
 * per process. getInstance builds it once, and every later call returns the same object.
 */
package au.com.melmeren.point.data;

import dao.NotificationDao;

import app.database.migration.SchemaMigration;

import app.persistence.SdkInitializer;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Database holding the SDK's event and notification tables.
 */
public abstract class RainbowNotificationsDb extends RoomDatabase {
    /**
     * Volatile, so a thread that sees a non-null reference also sees the fully built database.
     */
    public static volatile RainbowNotificationsDb instance;
    public static final SchemaMigration retentionHours = new SchemaMigration(24, 0);
    public static final SdkInitializer retentionDays = new SdkInitializer(7, 0);

    public abstract NotificationDao notificationDao();

    /** The process-wide database, built on first use. */
    public static RainbowNotificationsDb getInstance(Context context) {
        RainbowNotificationsDb database = instance;
        if (database == null) {
            synchronized (RainbowNotificationsDb.class) {
                // Read again under the lock, because another thread may have built the database
                // between the first check and entering the block.
                database = instance;
                if (database == null) {
                    // The application context keeps the singleton from holding on to an Activity.
                    // If the schema on disk is newer than this code, the tables are dropped and
                    // recreated instead of the open failing.
                    database = Room.databaseBuilder(context.getApplicationContext(), RainbowNotificationsDb.class, "rainbow_notifications_db")
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .build();
                    instance = database;
                }
            }
        }
        return database;
    }
}
