/*
 * Returns the kotlinx serializer of the Lists companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class ListsSerializerHolder {
    public final KSerializer serializer() {
        return Lists.Companion.serializer();
    }
}
