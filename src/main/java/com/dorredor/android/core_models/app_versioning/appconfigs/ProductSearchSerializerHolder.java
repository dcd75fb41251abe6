/*
 * Returns the kotlinx serializer from the ProductSearch companion object.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs;

import kotlinx.serialization.KSerializer;

public final class ProductSearchSerializerHolder {
    public final KSerializer serializer() {
        return ProductSearch.Companion.serializer();
    }
}
