/*
 * Supplies the Room database, built once through scoped, and two preference stores, each created
 * with the application context.
 */
package app.di;

import javax.inject.Provider;

import androidx.room.Room;

import com.dorredor.android.core_persistance.db.ColesRoomDatabase;

import prefs.ColesProfilePreferences;
import prefs.LoyaltyPreferences;

/**
 * The app's database and the preference files that the repositories keep their state in.
 */
public interface StorageGraph extends TrolleyGraph {
    default ColesRoomDatabase database() {
        // Room stores the database under the given name. When the stored schema version is older,
        // it applies the listed migrations along the path from that version.
        // allowMainThreadQueries turns off Room's check that throws when a DAO call runs on the
        // main thread.
        return scoped(ColesRoomDatabase.class, () -> Room.databaseBuilder(context(), ColesRoomDatabase.class,
                        "Coles_V4_AppDatabase")
                .addMigrations(ColesRoomDatabase.MIGRATION_1_2, ColesRoomDatabase.MIGRATION_2_3,
                        ColesRoomDatabase.MIGRATION_3_4, ColesRoomDatabase.MIGRATION_4_5, ColesRoomDatabase.MIGRATION_6_7,
                        ColesRoomDatabase.MIGRATION_7_8, ColesRoomDatabase.MIGRATION_8_9, ColesRoomDatabase.MIGRATION_9_10)
                .allowMainThreadQueries()
                .build());
    }

    @Override
    default Provider<ColesRoomDatabase> getDatabaseProvider() {
        // The override hands out the database lazily. TrolleyGraph reads settingsDao through this
        // provider.
        return this::database;
    }

    default ColesProfilePreferences colesProfilePreferences() {
        return scoped(ColesProfilePreferences.class, () -> new ColesProfilePreferences(context()));
    }

    default LoyaltyPreferences loyaltyPreferences() {
        return scoped(LoyaltyPreferences.class, () -> new LoyaltyPreferences(context()));
    }
}
