/*
 * Returns the kotlinx KSerializer for ApiProductCategory by delegating to its companion object.
 */
package com.dorredor.android.core_models.product.categories;

import kotlinx.serialization.KSerializer;

public final class ApiProductCategorySerializer {
    public final KSerializer<ApiProductCategory> serializer() {
        return ApiProductCategory.Companion.serializer();
    }
}
