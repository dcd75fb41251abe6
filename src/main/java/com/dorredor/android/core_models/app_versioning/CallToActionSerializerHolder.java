/*
 * Returns the kotlinx serializer from the CallToAction companion object.
 */
package com.dorredor.android.core_models.app_versioning;

import kotlinx.serialization.KSerializer;

public final class CallToActionSerializerHolder {
    public final KSerializer serializer() {
        return CallToAction.Companion.serializer();
    }
}
