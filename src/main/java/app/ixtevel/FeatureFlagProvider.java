/*
 * Read flags as a flow or one at a time; isEnabled only forwards to isFlagEnabled, so implementers
 * need supply just that check.
 */
package app.ixtevel;

import kotlinx.coroutines.flow.Flow;

import app.featureflags.FeatureFlag;

public interface FeatureFlagProvider {
    Flow getFlags();

    boolean isFlagEnabled(FeatureFlag flag);

    Flow observeFlag(FeatureFlag flag);

    default boolean isEnabled(FeatureFlag flag) {
        return isFlagEnabled(flag);
    }
}
