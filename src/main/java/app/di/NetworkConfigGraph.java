/*
 * Supplies the configuration layer that the other graphs read: local settings loaded through the
 * context, one lenient JSON format, the app configuration repository built from both, and a
 * developer toggle object that the feature-flag accessors return. Each value goes through scoped
 * under its class key. Several members are only extra names or providers for those same values.
 */
package app.di;

import javax.inject.Provider;

import com.dorredor.android.core_companion.configuration.LocalConfig;

import app.device.DeviceInfo2;
import app.ixtevel.DevToggles;
import app.ixtevel.FeatureFlagProvider;
import app.text.EnvironmentConfig;
import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;
import appconfig.LocalConfigHolder;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import prefs.AppVersioningPreferences;
import prefs.GeneralPreferences;

/**
 * The local settings, the JSON format, the app configuration and the feature toggles.
 */
public interface NetworkConfigGraph extends StartGraph {
    /** res/raw/local_config.json, each field overridable by a system property localConfig.&lt;field&gt;. */
    default LocalConfig localConfig() {
        return scoped(LocalConfig.class, () -> LocalConfig.load(context()));
    }

    /**
     * Unknown keys are skipped instead of failing decoding. Invalid or null values for
     * non-nullable fields fall back to their defaults, and null properties are left out on
     * encoding.
     */
    default EnvironmentConfig json() {
        return scoped(EnvironmentConfig.class, () -> new EnvironmentConfig(JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setCoerceInputValues(true);
            builder.setExplicitNulls(false);
            // The builder is a Kotlin function called from Java, so the lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        })));
    }

    default Provider<EnvironmentConfig> getClockProvider() {
        return this::json;
    }

    /**
     * AppConfigRepository gets localConfig() twice: directly, and wrapped in a new
     * LocalConfigHolder on each build. Its AppVersioningPreferences shares the scoped key used in
     * LaunchGraph.appVersioningUseCase().
     */
    default ConfigurationRepository configurationRepository() {
        return scoped(ConfigurationRepository.class, () -> new AppConfigRepository(
                scoped(AppVersioningPreferences.class, () -> new AppVersioningPreferences(context())),
                localConfig(), new LocalConfigHolder(localConfig()), json()));
    }

    default ConfigurationRepository configurationProvider() {
        return configurationRepository();
    }

    default ConfigurationRepository getDeviceInfo() {
        return configurationRepository();
    }

    default Provider<ConfigurationRepository> getConfigurationRepositoryProvider() {
        return this::configurationRepository;
    }

    /**
     * GeneralPreferences and DeviceInfo2 are built through their own scoped keys inside this
     * builder, both from the application or its context.
     */
    default DevToggles devToggles() {
        return scoped(DevToggles.class, () -> new DevToggles(localConfig(),
                scoped(GeneralPreferences.class, () -> new GeneralPreferences(context())), application(),
                scoped(DeviceInfo2.class, () -> new DeviceInfo2(application())), logger(), coroutineScopes()));
    }

    default Provider<DevToggles> getFlagStoreProvider() {
        return this::devToggles;
    }

    /**
     * Every FeatureFlagProvider accessor from here to the end returns devToggles(), so DevToggles
     * must keep implementing FeatureFlagProvider.
     */
    default FeatureFlagProvider featureFlagProvider() {
        return devToggles();
    }

    default FeatureFlagProvider getFeatureFlagProvider() {
        return devToggles();
    }

    default FeatureFlagProvider provideFeatureFlagProvider() {
        return devToggles();
    }

    default FeatureFlagProvider remoteConfig() {
        return devToggles();
    }

    default FeatureFlagProvider appSettings() {
        return devToggles();
    }

    default FeatureFlagProvider configRepository() {
        return devToggles();
    }

    default FeatureFlagProvider deviceConfigHolder() {
        return devToggles();
    }

    default FeatureFlagProvider shoppingSessionManager() {
        return devToggles();
    }

    default FeatureFlagProvider getFeatureFlagStore() {
        return devToggles();
    }

    default FeatureFlagProvider getLocaleStore() {
        return devToggles();
    }

    default FeatureFlagProvider getTimeProvider() {
        return devToggles();
    }
}
