package app.di;

import java.util.Set;

import javax.inject.Provider;

import app.startup.AppInitializer;
import app.tracking.AppLocationInitializer;
import app.tracking.LocationTrackingManager;
import app.tracking.TrackingController;
import app.usecase.TransitUseCase;
import au.com.melmeren.point.net.engine.LocationStore;

/**
 * Location tracking over the geofence SDK: the tracking controller, its start initializer, and the
 * order-transit use case that starts tracking on the way to a pick-up.
 */
public interface LocationGraph extends LaunchGraph {
    default LocationTrackingManager locationTrackingManager() {
        return scoped(LocationTrackingManager.class, () -> {
            // The SDK's global config address, which it reads from its own preferences before its default.
            String globalConfigUrl = localConfig().locationGlobalConfigUrl;
            if (!globalConfigUrl.isEmpty()) {
                LocationStore.provider.getSharedClient(application()).preferences.edit()
                        .putString("BDGlobalConfigUrl", globalConfigUrl).apply();
            }
            return new TrackingController(application(), logger(), generalPreferences(), crashlyticsHelper(),
                    dispatcherProvider());
        });
    }

    default Provider<LocationTrackingManager> getLocationTrackingManagerProvider() {
        return this::locationTrackingManager;
    }

    default Provider<LocationTrackingManager> getNavigationHandlerProvider() {
        return this::locationTrackingManager;
    }

    @Override
    default void addLocationInitializer(Set<AppInitializer> initializers) {
        initializers.add(new AppLocationInitializer(locationTrackingManager(), configurationRepository(),
                coroutineScopes()));
    }

    default TransitUseCase transitUseCase() {
        return scoped(TransitUseCase.class, () -> new TransitUseCase(dispatcherProvider(), ordersRepositoryImpl(),
                locationTrackingManager(), profileRepository(), configurationRepository(), logger()));
    }
}
