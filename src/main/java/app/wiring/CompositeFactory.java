/*
 * On each get(), reads one value from each of five injected providers in a fixed order and casts
 * each to the type HomeLayoutRepository needs. Only the format field of the environment config
 * goes to the repository, not the config itself. A provider whose value has the wrong type makes
 * the cast throw ClassCastException.
 */
package app.wiring;

import android.content.Context;

import app.coroutine.steps.HomeLayoutRepository;
import app.home.config.HomeConfiguration;
import app.home.sync.HomeLayoutUseCase;
import app.ixtevel.FeatureFlagProvider;
import app.text.EnvironmentConfig;
import dagger.internal.Provider;

/**
 * Provider that builds the home layout repository from five providers. Nothing is cached: each get()
 * reads every provider again and builds a new repository. HomeModule builds it with index 4.
 */
public final class CompositeFactory implements Provider {
    public final Provider homeConfigurationProvider;
    public final Provider layoutUseCaseProvider;
    public final Provider contextProvider;
    public final Provider environmentConfigProvider;
    public final Provider featureToggleRepositoryProvider;
    /**
     * Stored with the providers; get() builds the same repository whatever its value.
     */
    public final int index;

    public CompositeFactory(Provider homeConfigurationProvider, Provider layoutUseCaseProvider, Provider contextProvider,
                            Provider environmentConfigProvider, Provider featureToggleRepositoryProvider, int index) {
        this.homeConfigurationProvider = homeConfigurationProvider;
        this.layoutUseCaseProvider = layoutUseCaseProvider;
        this.contextProvider = contextProvider;
        this.environmentConfigProvider = environmentConfigProvider;
        this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per get(), in field order, before the repository is built.
        HomeConfiguration homeConfiguration = (HomeConfiguration) homeConfigurationProvider.get();
        HomeLayoutUseCase layoutUseCase = (HomeLayoutUseCase) layoutUseCaseProvider.get();
        Context context = (Context) contextProvider.get();
        EnvironmentConfig environmentConfig = (EnvironmentConfig) environmentConfigProvider.get();
        FeatureFlagProvider featureToggleRepository = (FeatureFlagProvider) featureToggleRepositoryProvider.get();
        // The repository gets the environment's format, not the EnvironmentConfig.
        return new HomeLayoutRepository(homeConfiguration, layoutUseCase, context, environmentConfig.format,
                featureToggleRepository);
    }
}
