/*
 * Returns the kotlinx serializer of the Properties companion object.
 */
package com.dorredor.android.core_models.app_versioning;

import kotlinx.serialization.KSerializer;

public final class PropertiesSerializerHolder {
    public final KSerializer serializer() {
        return Properties.Companion.serializer();
    }
}
