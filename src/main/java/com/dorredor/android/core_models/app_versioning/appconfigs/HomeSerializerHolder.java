/*
 * Returns the kotlinx serializer of the Home companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class HomeSerializerHolder {
    public final KSerializer serializer() {
        return Home.Companion.serializer();
    }
}
