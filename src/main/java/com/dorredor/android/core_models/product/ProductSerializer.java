/*
 * Returns the kotlinx KSerializer for Product through its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public class ProductSerializer {
    public KSerializer<Product> serializer() {
        return Product.Companion.serializer();
    }
}
