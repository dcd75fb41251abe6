/*
 * Each default method asks scoped for an instance keyed by a class, so the first call runs the
 * factory and later calls return the stored object. Several names reach the same instance: the
 * getter and the Provider both resolve through profileRepository. identityProvider's first build
 * calls sydarexSdkApi, which configures the loyalty SDK if that has not happened yet.
 */
package app.di;

import javax.inject.Provider;
import com.dorredor.android.core_companion.configuration.LocalConfig;

import api.LoyaltyApi;
import api.ProfileApi;
import app.melbelix.SydarexSdkApi;
import app.melbelix.SydarexSdkManager;
import app.profile.ColesProfileRepositoryImpl;
import app.profile.ProfileRepository;
import app.session.ProfileSyncManager;
import app.trolley5.TrolleyRepositoryImpl;
import au.com.sydarex.customerdetails.repository.CustomerDetailsRepository;
import au.com.sydarex.partner.sdk.config.repository.ConfigRepository;
import authusecase.DefaultColesAuthUseCase;
import logging.LogSink;

/**
 * The signed-in customer's profile: its repository over the profile endpoint and the sync that
 * keeps the profile, the trolley and the shopping method in step.
 */
public interface AccountGraph extends NetworkGraph, StorageGraph {
    @Override
    default ProfileRepository profileRepository() {
        return scoped(ProfileRepository.class, () -> new ColesProfileRepositoryImpl(api(ProfileApi.class),
                colesProfilePreferences(), json(), errorMapper()));
    }

    default ProfileRepository getProfileRepository() {
        return profileRepository();
    }

    default Provider<ProfileRepository> getProfileRepositoryProvider() {
        // The method reference defers the call: nothing is built until get, and each get returns
        // the scoped instance.
        return this::profileRepository;
    }

    @Override
    default ProfileSyncManager profileSyncManager() {
        // trolleyRepositoryImpl's result must be a TrolleyRepositoryImpl, or the cast throws
        // ClassCastException while the manager is being built.
        return scoped(ProfileSyncManager.class, () -> new ProfileSyncManager(profileRepository(),
                (TrolleyRepositoryImpl) trolleyRepositoryImpl(), getTrolleyProductAggregatorProvider().get(),
                crashlyticsHelper(), analyticsStore(), dispatcherProvider()));
    }

    /** The loyalty partner's SDK, over its own stores. */
    default SydarexSdkApi sydarexSdkApi() {
        // Keyed by SydarexSdkApi.class, so the configuration below runs only on the first call;
        // later calls skip it and return the stored manager.
        return scoped(SydarexSdkApi.class, () -> {
            // The SDK's service addresses, which the host app sets before the SDK's first query.
            LocalConfig settings = localConfig();
            au.com.sydarex.config.SharedConfiguration sdk = au.com.sydarex.config.SharedConfiguration.INSTANCE;
            sdk.setIdentityDomain(settings.loyaltyDomain);
            sdk.setIdentityClientId(settings.loyaltyClientId);
            sdk.setIdentityScheme(settings.loyaltyTokenUrl.startsWith("http:") ? "http" : "https");
            sdk.setBaseUrl(settings.loyaltyBaseUrl);
            sdk.setBaseConfigUrl(settings.loyaltyConfigUrl);
            return new SydarexSdkManager(new ConfigRepository(null),
                CustomerDetailsRepository.Companion.getInstance(null), dispatcherProvider(), context(),
                analyticsClient(), localConfig().environment, (LogSink) logger(), coroutineScopes());
        });
    }

    @Override
    default app.sydarex.SydarexRepository identityProvider() {
        // Calls sydarexSdkApi while building, so asking for this repository first also configures
        // the SDK.
        return scoped(app.sydarex.SydarexRepository.class, () -> new app.sydarex.SydarexRepository(
                api(LoyaltyApi.class), loyaltyPreferences(), dispatcherProvider(), errorMapper(),
                configurationRepository(), sydarexSdkApi(), logger()));
    }

    /** Builds the account's logout address from the auth config. */
    default DefaultColesAuthUseCase colesAuthUseCase() {
        return scoped(DefaultColesAuthUseCase.class, () -> new DefaultColesAuthUseCase(configurationRepository()));
    }
}
