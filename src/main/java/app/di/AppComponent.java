/*
 * Keeps one instance per class in a map guarded by this object's lock, and every default factory
 * of the graph interfaces goes through it. Module and platform objects come in through the
 * constructor. Push configuration is built lazily, and its first build writes the routing address
 * to the push SDK's preferences before any PushHandler is created.
 */
package app.di;

import android.app.Application;

import com.evdenor.manager.EvdeNorManager;
import com.evdenor.manager.PersistenceManager;
import com.google.android.gms.internal.measurement.MeasurementModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.inject.Provider;

import app.push.PushHandler;
import core.CoreModule;
import data.DataModule;
import network.NetworkModule;
import push.PushExtras;
import services.ServiceModule;
import storage.StorageModule;
import velbelia.PushNotificationConfig;

/**
 * The application graph: one per process, published through app.task.CoreComponentHolder. Each
 * instance it hands out is created on first use and kept for the life of the graph.
 */
public final class AppComponent implements CoreComponent {
    public final CoreModule coreModule;
    public final DataModule dataModule;
    public final ServiceModule serviceModule;
    public final MeasurementModule measurementModule;
    public final NetworkModule networkModule;
    public final StorageModule storageModule;
    public final Application application;
    public final FirebaseCrashlytics crashlytics;
    public final PushExtras pushExtras;
    /**
     * Keyed by the Class passed to scoped, so two methods that use the same class share one
     * instance, whatever their factories build.
     */
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public AppComponent(CoreModule coreModule, DataModule dataModule, ServiceModule serviceModule,
                        ServiceModule serviceModule2, MeasurementModule measurementModule, DataModule dataModule2,
                        CoreModule coreModule2, DataModule dataModule3, MeasurementModule measurementModule2,
                        ServiceModule serviceModule3, NetworkModule networkModule, StorageModule storageModule,
                        Application application, FirebaseCrashlytics crashlytics, PushExtras pushExtras) {
        this.coreModule = coreModule;
        this.dataModule = dataModule;
        this.serviceModule = serviceModule;
        this.measurementModule = measurementModule;
        this.networkModule = networkModule;
        this.storageModule = storageModule;
        this.application = application;
        this.crashlytics = crashlytics;
        this.pushExtras = pushExtras;
    }

    /**
     * synchronized makes a lookup and its creation one step, so two threads never build the same
     * type twice. The lock is reentrant, so a factory may call scoped for its dependencies. It
     * must not ask for its own type, which would recurse without end.
     */
    @Override
    public synchronized <T> T scoped(Class<T> type, Supplier<T> create) {
        Object instance = instances.get(type);
        // A factory that returns null stores null, so the next call finds nothing and runs the
        // factory again.
        if (instance == null) {
            instance = create.get();
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public FirebaseCrashlytics crashlytics() {
        return crashlytics;
    }

    @Override
    public PushNotificationConfig pushNotificationConfig() {
        return scoped(PushNotificationConfig.class, () -> {
            EvdeNorManager manager = EvdeNorManager.Companion.getInstance(application);
            // The SDK's global routing address, which it reads from its own preferences on each call.
            String routingUrl = localConfig().pushGlobalRoutingUrl;
            // An empty address leaves any stored value as it is. The field must not be null, since
            // isEmpty on null throws.
            if (!routingUrl.isEmpty()) {
                new PersistenceManager(application).put("globalRoutingUrl", routingUrl);
            }
            return new PushNotificationConfig(manager, pushExtras);
        });
    }

    @Override
    public Provider<PushHandler> getAccountManagerProvider() {
        // Each call returns a new Provider, but every get resolves through scoped to one
        // PushHandler. Its first creation also runs pushNotificationConfig.
        return () -> scoped(PushHandler.class, () -> new PushHandler(pushNotificationConfig()));
    }
}
