/*
 * Returns the kotlinx serializer from the UrlConfigs companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class UrlConfigsSerializerHolder {
    public final KSerializer serializer() {
        return UrlConfigs.Companion.serializer();
    }
}
