/*
 * Clears the notifications Room database once each time the SDK version changes. The coroutine
 * body compares the version stored in the location store's preferences with the version literal.
 * When they differ, it clears every table of RainbowNotificationsDb and then records the literal,
 * so later runs skip the clear. Failures are logged and not rethrown.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.RoomDatabase;

import au.com.melmeren.point.data.RainbowNotificationsDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import store.LocationStoreProvider;

public final class DatabaseVersionMigration extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final RainbowNotificationsDb database;

    public DatabaseVersionMigration(Context context, RainbowNotificationsDb rainbowNotificationsDb, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.database = rainbowNotificationsDb;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DatabaseVersionMigration databaseVersionMigration = new DatabaseVersionMigration(this.context, this.database, continuation);
        return databaseVersionMigration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke binds a fresh copy to the given continuation and runs the body synchronously with
        // Unit.
        DatabaseVersionMigration databaseVersionMigration = (DatabaseVersionMigration) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        databaseVersionMigration.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LocationStoreProvider provider = LocationStore.provider;
        Context context = this.context;
        SharedPreferences preferences = provider.getInstance(context).preferences;
        // The notifications database is cleared once whenever the stored SDK version differs
        if (!Intrinsics.areEqual(preferences.getString("BDSDKVersion", null), "15.5.1")) {
            try {
                // The already created database instance is reused when set; otherwise
                // getInstance(context) supplies one.
                RoomDatabase instance = RainbowNotificationsDb.instance;
                if (instance != null) {
                    instance.clearAllTables();
                } else {
                    RainbowNotificationsDb.getInstance(context).clearAllTables();
                }
                // This is written only after clearAllTables returns, so a failed clear keeps the
                // old value and the clear is tried again on the next run.
                preferences.edit().putString("BDSDKVersion", "15.5.1").apply();
            } catch (Exception e) {
                SdkLog.log("Error clearing db: " + e, context, true);
            }
        }
        return Unit.INSTANCE;
    }
}
