package app.ixtevel;

import kotlinx.coroutines.flow.h_2;

import app.featureflags.FeatureFlag;

/**
 * Source of feature flag state, looked up per FeatureFlag value.
 */
public interface FeatureFlagProvider {
    h_2 getFlags();

    boolean isFlagEnabled(FeatureFlag flag);

    h_2 observeFlag(FeatureFlag flag);
}
