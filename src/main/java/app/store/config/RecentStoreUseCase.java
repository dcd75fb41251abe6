package app.store.config;

import appconfig.ConfigurationRepository;
import app.store.StoreRepository;

/**
 * The stores the user picked before, read through the store repository with the store search
 * settings of the app configuration (StoreConfigHolder).
 */
public interface RecentStoreUseCase {
    StoreRepository getStoreRepository();

    ConfigurationRepository getConfigurationRepository();
}
