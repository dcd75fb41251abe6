/*
 * One provider class that builds one of five unrelated objects, chosen by the int C fixed at
 * construction. get calls x, y and z in that order and passes their results as the first, second
 * and third constructor arguments of the chosen type, so each get call constructs a new instance.
 * The three providers must yield the types the chosen case casts to, or get throws
 * ClassCastException.
 */
package app.tracking;

import app.inject.Provider2;

import app.lordania.OrderWidgetStateMapper;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.location.LocationProvider;
import app.onboarding.PermissionStatusChecker;
import app.profile.ProfileRepository;
import app.galrinex.BrateNixResolver;
import app.shopping4.BrateNixRepository;
import app.trolley.repository.TrolleyItemWriterImpl;
import app.trolley5.TrolleyRepository;
import whatsnew.WhatsNewChecker;

import settings.GeneralSettings;

import appconfig.ConfigurationRepository;

public final class ProviderFactory implements Provider2 {
    public final int C;
    public final Provider2 x;
    public final Provider2 y;
    public final Provider2 z;

    /**
     * The size argument is stored as C and is used only to pick the case in get.
     */
    public ProviderFactory(Provider2 x2, Provider2 y2, Provider2 z2, int size) {
        this.C = size;
        this.x = x2;
        this.y = y2;
        this.z = z2;
    }

    @Override
    public final Object get() {
        int c = this.C;
        Provider2 provider2 = this.z;
        Provider2 obj = this.y;
        Provider2 result = this.x;

        // Cases 0 to 3 build AppLocationInitializer, OrderWidgetStateMapper, WhatsNewChecker and
        // BrateNixResolver. Any other value, negatives included, builds a TrolleyItemWriterImpl.
        // For example, C = 2 takes a ConfigurationRepository from x, a ProfileRepository from y
        // and GeneralSettings from z.
        switch (c){
            case 0:
                LocationTrackingManager locationTrackingManager = (LocationTrackingManager) result.get();
                ConfigurationRepository configRepository = (ConfigurationRepository) obj.get();
                CoroutineScopes coroutineScope = (CoroutineScopes) ((Provider2) provider2).get();
                return new AppLocationInitializer(locationTrackingManager, configRepository, coroutineScope);
            case 1:
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) result.get();
                PermissionStatusChecker permissionStatusChecker = (PermissionStatusChecker) obj.get();
                LocationProvider locationProvider = (LocationProvider) ((Provider2) provider2).get();
                return new OrderWidgetStateMapper(featureFlagProvider, permissionStatusChecker, locationProvider);
            case 2:
                ConfigurationRepository configRepository2 = (ConfigurationRepository) result.get();
                ProfileRepository profileRepository = (ProfileRepository) obj.get();
                GeneralSettings settingsRepository = (GeneralSettings) ((Provider2) provider2).get();
                return new WhatsNewChecker(configRepository2, profileRepository, settingsRepository);
            case 3:
                DispatcherProvider dispatcherProvider = (DispatcherProvider) result.get();
                ProfileRepository profileRepository2 = (ProfileRepository) obj.get();
                BrateNixRepository brateNixRepository = (BrateNixRepository) ((Provider2) provider2).get();
                return new BrateNixResolver(dispatcherProvider, profileRepository2, brateNixRepository);
            default:
                DispatcherProvider dispatcherProvider2 = (DispatcherProvider) result.get();
                BrateNixRepository brateNixRepository2 = (BrateNixRepository) obj.get();
                TrolleyRepository trolleyRepository = (TrolleyRepository) ((Provider2) provider2).get();
                return new TrolleyItemWriterImpl(dispatcherProvider2, brateNixRepository2, trolleyRepository);
        }
    }
}
