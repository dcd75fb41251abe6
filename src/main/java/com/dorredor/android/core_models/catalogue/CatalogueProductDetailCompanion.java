/*
 * Returns the kotlinx serializer that CatalogueProductDetail's companion object supplies, passing
 * it straight through.
 */
package com.dorredor.android.core_models.catalogue;

import kotlinx.serialization.KSerializer;

public final class CatalogueProductDetailCompanion {
    public final KSerializer serializer() {
        return CatalogueProductDetail.Companion.serializer();
    }
}
