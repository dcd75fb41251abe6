/*
 * Returns the kotlinx serializer that the AuthenticationConfig companion object provides.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class AuthenticationConfigSerializerHolder {
    public final KSerializer serializer() {
        return AuthenticationConfig.Companion.serializer();
    }
}
