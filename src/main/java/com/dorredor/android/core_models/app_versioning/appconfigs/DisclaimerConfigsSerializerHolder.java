/*
 * Returns the kotlinx serializer from the DisclaimerConfigs companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class DisclaimerConfigsSerializerHolder {
    public final KSerializer serializer() {
        return DisclaimerConfigs.Companion.serializer();
    }
}
