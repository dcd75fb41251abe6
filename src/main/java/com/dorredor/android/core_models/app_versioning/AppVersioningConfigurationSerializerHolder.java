/*
 * Returns the kotlinx serializer that the AppVersioningConfiguration companion object provides.
 */
package com.dorredor.android.core_models.app_versioning;

import kotlinx.serialization.KSerializer;

public final class AppVersioningConfigurationSerializerHolder {
    public final KSerializer serializer() {
        return AppVersioningConfiguration.Companion.serializer();
    }
}
