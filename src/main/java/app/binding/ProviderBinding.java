package app.binding;

import app.ixtevel.FeatureFlagProvider;
import app.location.LocationProvider;
import app.lordania.OrderWidgetStateMapper;
import app.onboarding.PermissionStatusChecker;
import dagger.internal.Provider;

/**
 * Provider that builds the active-order widget mapper from three providers. Nothing is cached: each
 * get() reads every provider again and builds a new mapper. HomeModule builds it with index 1.
 */
public final class ProviderBinding implements Provider {
    public final Provider featureToggleRepositoryProvider;
    public final Provider permissionsFacadeProvider;
    public final Provider locationSettingsProvider;
    public final int index;

    public ProviderBinding(Provider featureToggleRepositoryProvider, Provider permissionsFacadeProvider,
                           Provider locationSettingsProvider, int index) {
        this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
        this.permissionsFacadeProvider = permissionsFacadeProvider;
        this.locationSettingsProvider = locationSettingsProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        FeatureFlagProvider featureToggleRepository = (FeatureFlagProvider) featureToggleRepositoryProvider.get();
        PermissionStatusChecker permissionsFacade = (PermissionStatusChecker) permissionsFacadeProvider.get();
        LocationProvider locationSettings = (LocationProvider) locationSettingsProvider.get();
        return new OrderWidgetStateMapper(featureToggleRepository, permissionsFacade, locationSettings);
    }
}
