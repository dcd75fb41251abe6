/*
 * Returns the kotlinx serializer from the StoreSearch companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class StoreSearchSerializerHolder {
    public final KSerializer serializer() {
        return StoreSearch.Companion.serializer();
    }
}
