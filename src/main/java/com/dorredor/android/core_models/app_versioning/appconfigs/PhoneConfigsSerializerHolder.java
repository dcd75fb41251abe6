/*
 * Returns the kotlinx serializer from the PhoneConfigs companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class PhoneConfigsSerializerHolder {
    public final KSerializer serializer() {
        return PhoneConfigs.Companion.serializer();
    }
}
