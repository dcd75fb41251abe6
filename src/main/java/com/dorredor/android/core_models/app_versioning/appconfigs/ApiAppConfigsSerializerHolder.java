/*
 * Returns the kotlinx serializer from the ApiAppConfigs companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class ApiAppConfigsSerializerHolder {
    public final KSerializer serializer() {
        return ApiAppConfigs.Companion.serializer();
    }
}
