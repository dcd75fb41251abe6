package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

/**
 * Gives the shared SyvaNix serializer, the same instance on every call.
 */
public final class SyvaNixSerializerHolder {
    public final KSerializer serializer() {
        return SyvaNix.Companion.serializer();
    }
}
