/*
 * Builds one of three services from the value its delegate supplies, chosen by id: a LoggerHolder,
 * a database builder for ColesRoomDatabase, or a DeviceInfo2. Each get() call pulls from the
 * delegate and creates a new object, so any single-instance guarantee must come from the caller.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import app.device.DeviceInfo2;

import com.dorredor.android.core_persistance.db.ColesRoomDatabase;

import dagger.internal.Provider;

import logging.Logger2;

import persistence.DatabaseBuilders;

public final class ServiceProvider implements Provider {
    // Selects which binding this provider supplies.
    public final int id;
    public final Object module;
    public final Provider delegate;

    public ServiceProvider(Object module, Provider delegate, int id) {
        this.id = id;
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Id 0 needs a Logger2 from the delegate, id 1 a Context, and any other id an Application.
        // For id 1 the result is what DatabaseBuilders.databaseBuilder returns for the fixed
        // database name, not a database that has already been opened.
        switch (id) {
            case 0:
                {
                    Logger2 logger = (Logger2) delegate.get();
                    return new LoggerHolder(logger);
                }
            case 1:
                {
                    Context context = (Context) delegate.get();
                    return DatabaseBuilders.databaseBuilder(context, ColesRoomDatabase.class, "Coles_V4_AppDatabase");
                }
            default:
                {
                    Application application = (Application) delegate.get();
                    return new DeviceInfo2(application);
                }
        }
    }
}
