package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

/**
 * Gives the shared SydarexSdk serializer, the same instance on every call.
 */
public final class SydarexSdkSerializerHolder {
    public final KSerializer serializer() {
        return SydarexSdk.Companion.serializer();
    }
}
