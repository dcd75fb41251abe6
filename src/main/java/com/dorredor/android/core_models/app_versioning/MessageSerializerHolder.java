/*
 * Returns the kotlinx serializer of the Message companion object.
 */
package com.dorredor.android.core_models.app_versioning;

import kotlinx.serialization.KSerializer;

public final class MessageSerializerHolder {
    public final KSerializer serializer() {
        return Message.Companion.serializer();
    }
}
