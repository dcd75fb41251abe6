/*
 * Implements RecentStoreUseCase by holding a store repository and a configuration repository and
 * handing each back through the interface getters. It adds no logic of its own, and both
 * references are fixed at construction.
 */
package app.store.config;

import appconfig.ConfigurationRepository;
import app.store.StoreRepository;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreConfigHolder implements RecentStoreUseCase {
    public final StoreRepository storeRepository;
    public final ConfigurationRepository configurationRepository;

    public StoreConfigHolder(StoreRepository storeRepository, ConfigurationRepository configurationRepository) {
        z0_2.r("storeRepository", storeRepository);
        z0_2.r("configurationRepository", configurationRepository);
        this.storeRepository = storeRepository;
        this.configurationRepository = configurationRepository;
    }

    @Override
    public StoreRepository getStoreRepository() {
        // Always the same instance given to the constructor, since the field is final.
        return storeRepository;
    }

    @Override
    public ConfigurationRepository getConfigurationRepository() {
        return configurationRepository;
    }
}
