/*
 * Returns the kotlinx serializer from the FeatureToggle companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class FeatureToggleSerializerHolder {
    public final KSerializer serializer() {
        return FeatureToggle.Companion.serializer();
    }
}
