/*
 * Returns the serializer from the Message companion of this appconfigs package.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class AppConfigMessageSerializerHolder {
    public final KSerializer serializer() {
        return Message.Companion.serializer();
    }
}
