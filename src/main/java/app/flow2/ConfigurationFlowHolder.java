/*
 * Exposes the app configuration as a StateFlow. The constructor keeps the repository and builds
 * configurationFlow once by passing the repository's configFlow to
 * MissingFieldThrower.asStateFlow, so callers read that field and never call the repository.
 */
package app.flow2;

import kotlinx.coroutines.flow.StateFlow;
import app.task.MissingFieldThrower;

import com.google.android.play.core.assetpacks.z0_2;

import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;

public class ConfigurationFlowHolder implements ConfigurationUseCase {
    public final ConfigurationRepository configurationRepository;
    public final StateFlow configurationFlow;

    public ConfigurationFlowHolder(ConfigurationRepository configurationRepository) {
        z0_2.r("configurationRepository", configurationRepository);
        this.configurationRepository = configurationRepository;
        // The cast means a ConfigurationRepository that is not an AppConfigRepository fails here
        // with a ClassCastException, at construction rather than when the flow is first read.
        this.configurationFlow = MissingFieldThrower.asStateFlow(((AppConfigRepository) configurationRepository).configFlow);
    }
}
