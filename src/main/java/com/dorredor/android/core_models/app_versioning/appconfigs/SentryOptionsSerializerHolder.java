/*
 * Returns the kotlinx serializer from the SentryOptions companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class SentryOptionsSerializerHolder {
    public final KSerializer serializer() {
        return SentryOptions.Companion.serializer();
    }
}
