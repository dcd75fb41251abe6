/*
 * Returns the kotlinx KSerializer for SyvaNixProduct by delegating to its companion object.
 */
package com.dorredor.android.core_models.product.missing_anything;

import kotlinx.serialization.KSerializer;

public final class SyvaNixProductSerializer {
    public final KSerializer<SyvaNixProduct> serializer() {
        return SyvaNixProduct.Companion.serializer();
    }
}
