/*
 * Builds one of four services, chosen by type, from a module object and two upstream providers.
 * Type 0 casts module to CommonUtils and builds the database from a DatabaseBuilder and a
 * LoggerHolder. Types 1 and 2 cast it to AppConstants and create a LocationTracker or a
 * UrlWhitelistValidator. Any other type casts it to the measurement package's e0_2 and creates a
 * CrashlyticsLogger. Each get() resolves both providers and builds a new result, with nothing
 * cached.
 */
package app.di7;

import android.content.Context;

import app.di3.LoggerHolder;
import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.locationtracking.LocationClientWrapper;
import app.locationtracking.LocationTracker;
import app.messaging3.AppConstants;
import app.metadata.CommonUtils;
import app.session2.UrlWhitelistValidator;

import com.dorredor.android.core_persistance.db.ColesRoomDatabase;
import com.google.android.play.core.assetpacks.z0_2;

import disclaimer.DisclaimerConfigsCompanion;

import inject.Provider;

import logging.CrashlyticsLogger;
import logging.Logger;

import migration.LambdaMigration;

import prefs.GeneralPreferences;

import app.runtime.DatabaseBuilder;

public final class ServiceProvider implements Provider {
    public final int type;
    /**
     * firstProvider and secondProvider supply the first and second dependency of the chosen case;
     * for type 2, for example, they supply a ConfigurationUseCase and a Logger.
     */
    public final Provider firstProvider;
    /**
     * Typed Object because its class depends on type, so a module of the wrong class for its type
     * fails with ClassCastException in get().
     */
    public final Object module;
    public final Provider secondProvider;

    public ServiceProvider(Object obj, Provider firstProvider, Provider secondProvider, int type) {
        this.type = type;
        this.module = obj;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Object result;
        int type = this.type;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        Object obj = this.module;
        switch (type) {
            case 0: {
                CommonUtils commonUtils = (CommonUtils) obj;
                // Both providers are resolved before module is checked, so their get() runs even
                // when module is null.
                DatabaseBuilder builder = (DatabaseBuilder) firstProvider.get();
                LoggerHolder errorLogger = (LoggerHolder) secondProvider.get();
                commonUtils.getClass();
                z0_2.r("dbBuilder", builder);
                z0_2.r("errorLogger", errorLogger);
                builder.addMigration(ColesRoomDatabase.MIGRATION_1_2);
                builder.addMigration(ColesRoomDatabase.MIGRATION_2_3);
                builder.addMigration(ColesRoomDatabase.MIGRATION_3_4);
                builder.addMigration(ColesRoomDatabase.MIGRATION_4_5);
                // Between MIGRATION_4_5 and MIGRATION_6_7 sits a LambdaMigration built around the
                // error logger instead of a constant, and this step is the only use of
                // errorLogger.
                builder.addMigration(new LambdaMigration(new MigrationErrorLogger(errorLogger)));
                builder.addMigration(ColesRoomDatabase.MIGRATION_6_7);
                builder.addMigration(ColesRoomDatabase.MIGRATION_7_8);
                builder.addMigration(ColesRoomDatabase.MIGRATION_8_9);
                builder.addMigration(ColesRoomDatabase.MIGRATION_9_10);
                // Assigned before build(), so the builder carries the flag when it builds.
                builder.allowMainThreadQueries = true;
                result = (ColesRoomDatabase) builder.build();
                break;
            }
            case 1: {
                AppConstants appConstants = (AppConstants) obj;
                Context context = (Context) firstProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) secondProvider.get();
                appConstants.getClass();
                z0_2.r("appContext", context);
                z0_2.r("dispatcherProvider", dispatcherProvider);
                // Creates a new LocationClientWrapper from the context on each call, so tracker instances
                // never share a client.
                result = new LocationTracker(dispatcherProvider, new LocationClientWrapper(context));
                break;
            }
            case 2: {
                AppConstants appConstants = (AppConstants) obj;
                ConfigurationUseCase configurationUseCase = (ConfigurationUseCase) firstProvider.get();
                Logger logger = (Logger) secondProvider.get();
                appConstants.getClass();
                z0_2.r("configurationUseCase", configurationUseCase);
                z0_2.r("logger", logger);
                result = new UrlWhitelistValidator(configurationUseCase, logger);
                break;
            }
            // Catches every type other than 0, 1 and 2.
            default: {
                com.google.android.gms.internal.measurement.e0_2 measurementModule = (com.google.android.gms.internal.measurement.e0_2) obj;
                DisclaimerConfigsCompanion firebaseCrashlytics = (DisclaimerConfigsCompanion) firstProvider.get();
                GeneralPreferences generalPreferences = (GeneralPreferences) secondProvider.get();
                measurementModule.getClass();
                z0_2.r("firebaseCrashlytics", firebaseCrashlytics);
                z0_2.r("generalPreferences", generalPreferences);
                result = new CrashlyticsLogger(firebaseCrashlytics, generalPreferences);
                break;
            }
        }
        return result;
    }
}
