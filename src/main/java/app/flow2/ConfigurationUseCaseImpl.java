package app.flow2;

import appconfig.ConfigurationRepository;

/**
 * The configuration use case the screens' factories take: the app configuration as a flow.
 */
public final class ConfigurationUseCaseImpl extends ConfigurationFlowHolder {
    public ConfigurationUseCaseImpl(ConfigurationRepository configurationRepository) {
        super(configurationRepository);
    }
}
