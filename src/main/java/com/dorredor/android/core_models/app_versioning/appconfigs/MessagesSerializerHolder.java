/*
 * Returns the kotlinx serializer from the Messages companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class MessagesSerializerHolder {
    public final KSerializer serializer() {
        return Messages.Companion.serializer();
    }
}
