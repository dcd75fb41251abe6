/*
 * Returns the kotlinx KSerializer for Category by delegating to its companion object.
 */
package com.dorredor.android.core_models.product.categories;

import kotlinx.serialization.KSerializer;

public final class CategorySerializer {
    public final KSerializer<Category> serializer() {
        return Category.Companion.serializer();
    }
}
